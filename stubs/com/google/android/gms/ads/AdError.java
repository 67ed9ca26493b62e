// Stand-in for com.google.android.gms.ads.AdError of Google Mobile Ads (not served by any registry):
// the error the app logs when an ad fails.
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
