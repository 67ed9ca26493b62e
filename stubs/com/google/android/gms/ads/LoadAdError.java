// Stand-in for com.google.android.gms.ads.LoadAdError of Google Mobile Ads (not served by any registry):
// the answer of a load that brought no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
