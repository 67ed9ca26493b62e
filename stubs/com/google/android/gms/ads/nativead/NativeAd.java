// Stand-in for com.google.android.gms.ads.nativead.NativeAd of Google Mobile Ads (not served by any
// registry): the texts of a native ad. No ad service is rebuilt, so none is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
