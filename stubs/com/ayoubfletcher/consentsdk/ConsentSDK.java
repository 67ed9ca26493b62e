// Stand-in for com.ayoubfletcher.consentsdk.ConsentSDK (an ads consent library, not served by any
// registry): gives the ad request the ad loads send.
package com.ayoubfletcher.consentsdk;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {

    public static AdRequest getAdRequest(Context context) {
        return new AdRequest();
    }
}
