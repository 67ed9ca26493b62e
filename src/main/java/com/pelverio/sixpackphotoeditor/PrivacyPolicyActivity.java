/*
 * Shows the policy page named by the privacy_policy_url string resource in a WebView, with a
 * progress bar visible from each page start to its finish. Back goes through onBackPressed behind
 * the double-tap guard.
 */
package com.pelverio.sixpackphotoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelverio.sixpackphotoeditor.databinding.AurasoftwordsActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends Activity {
    AurasoftwordsActivityPrivacyPolicyBinding binding;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AurasoftwordsActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

        // Set before loadUrl so the first page's callbacks arrive; a WebViewClient also keeps
        // followed links inside this WebView.
        binding.wvPrivacyPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // Shown at once so the bar is visible before the first onPageStarted arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.wvPrivacyPolicy.loadUrl(getResources().getString(R.string.privacy_policy_url));
    }
}
