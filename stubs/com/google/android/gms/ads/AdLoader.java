// Stand-in for com.google.android.gms.ads.AdLoader of Google Mobile Ads (not served by any registry):
// loads a native ad. No ad service is rebuilt, so every load answers "no fill" through the listener,
// posted on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdListener.answerNoFill(adListener);
    }

    public static class Builder {

        private AdListener adListener;

        /**
         * The context and unit id are ignored, unlike the real builder.
         */
        public Builder(Context context, String adUnitId) {
        }

        // No ad is ever served, so the listener is never called.
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
