// Stand-in for com.google.android.gms.ads.FullScreenContentCallback of Google Mobile Ads
// (not served by any registry): what a shown interstitial reports.
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
