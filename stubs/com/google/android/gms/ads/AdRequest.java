// Stand-in for com.google.android.gms.ads.AdRequest of Google Mobile Ads (not served by any registry):
// a plain request; no ad service is behind it.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;
}
