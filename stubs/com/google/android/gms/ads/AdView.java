// Stand-in for com.google.android.gms.ads.AdView of Google Mobile Ads (not served by any registry):
// a banner view. No ad service is rebuilt, so every load answers "no fill" through the listener,
// posted on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    // No ad service is asked, so the unit id and size are not kept.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdListener.answerNoFill(adListener);
    }
}
