// Stand-in for com.google.android.gms.ads.AdListener of Google Mobile Ads (not served by any registry):
// what a banner or native load reports.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
