/*
 * Wraps an inflated screen whose RelativeLayout root holds a back ImageView, a header
 * RelativeLayout, a ProgressBar, a title TextView and a WebView. inflate inflates it detached and
 * optionally adds it to a parent before calling bind. bind looks up the five ids in a fixed order
 * and throws NullPointerException naming the first one absent, so a returned instance always has
 * every field set.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class AurasoftwordsActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtEditTitle;

  @NonNull
  public final WebView wvPrivacyPolicy;

  private AurasoftwordsActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull RelativeLayout head,
      @NonNull ProgressBar progressBar, @NonNull TextView txtEditTitle,
      @NonNull WebView wvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.head = head;
    this.progressBar = progressBar;
    this.txtEditTitle = txtEditTitle;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AurasoftwordsActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AurasoftwordsActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always receives the unattached root. Attaching then happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.aurasoftwords_activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AurasoftwordsActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so the message after a break can name it.
    int id;
    missingId: {
      // R.id.btnBack and R.id.head are the same constants used by ActivityTextAddBinding. This
      // causes no clash because each bind searches only inside its own root.
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_edit_title;
      TextView txtEditTitle = rootView.findViewById(id);
      if (txtEditTitle == null) {
        break missingId;
      }

      id = R.id.wv_privacy_policy;
      WebView wvPrivacyPolicy = rootView.findViewById(id);
      if (wvPrivacyPolicy == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The cast needs a RelativeLayout root.
      return new AurasoftwordsActivityPrivacyPolicyBinding((RelativeLayout) rootView, btnBack, head,
          progressBar, txtEditTitle, wvPrivacyPolicy);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
