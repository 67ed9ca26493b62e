/*
 * Preloads one interstitial ad into a static slot, trying a high-priority unit id and then a
 * normal one. Showing the ad is left to code that reads interstitialAdmob.
 */
package com.pelverio.sixpackphotoeditor.ads;

import android.app.Activity;
import android.util.Log;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsPreloadUtils {

    /**
     * Static, so one preloaded ad is shared by all instances and screens. It is null until a load
     * succeeds and is reset to null after a failure.
     */
    public static InterstitialAd interstitialAdmob;
    Activity activity;

    public AdsPreloadUtils(Activity activity) {
        this.activity = activity;
    }

    // Loads the high id, on failure the normal one; the ad is kept for AdsLoadUtil to show.
    public void callPreloadInterstitialDouble(String adMobIdHigh, String adMobIdNormal) {

        if (adMobIdHigh == null || adMobIdHigh.equalsIgnoreCase("11")) {
            if (adMobIdNormal != null && !adMobIdNormal.equalsIgnoreCase("11")) {
                // Same two-step fallback as the native loader: the normal id is retried with "11"
                // behind it. Nothing is reported when both ids are off.
                callPreloadInterstitialDouble(adMobIdNormal, "11");
            }
            return;
        }

        InterstitialAd.load(activity, adMobIdHigh, ConsentSDK.getAdRequest(activity), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd mInterstitialAd) {
                interstitialAdmob = mInterstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Orwin", "onAdFailedToLoad:Preload " + loadAdError.getMessage());
                interstitialAdmob = null;
                callPreloadInterstitialDouble(adMobIdNormal, "11");
            }
        });
    }
}
