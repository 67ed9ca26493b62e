// Stand-in for com.google.android.gms.ads.AdSize of Google Mobile Ads (not served by any registry):
// the banner size the app asks for.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * It carries no dimensions here, whereas the real BANNER is 320 by 50.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
