/*
 * Loads one AdMob banner into a caller's container and reports back through AdsInterface:
 * nextActivity after the banner has been placed, loadToFail when the slot is off or the request
 * fails. The ad request comes from ConsentSDK.getAdRequest, built for the given activity.
 */
package com.pelverio.sixpackphotoeditor.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdsBannerUtils {

    Activity activity;

    public AdsBannerUtils(Activity activity) {
        this.activity = activity;
    }

    public interface AdsInterface {

        void nextActivity();

        void loadToFail();
    }

    // Shows a banner of adMobId in container ("11" turns the slot off).
    public void callAdMobBanner(ViewGroup container, String adMobId, Activity activity, AdsInterface adsInterface) {

        // A null id, or "11" in any letter case, never creates an AdView, and the caller hears
        // loadToFail at once.
        if (adMobId == null || adMobId.equalsIgnoreCase("11")) {
            adsInterface.loadToFail();
            return;
        }

        AdView adView = new AdView(activity);
        adView.setAdUnitId(adMobId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The container is emptied only on success, so what it held stays in place until a
                // banner is ready.
                container.removeAllViews();
                container.addView(adView);
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Orwin", "onAdFailedToLoad:Banner " + loadAdError.getMessage());
                adsInterface.loadToFail();
            }
        });
        adView.loadAd(ConsentSDK.getAdRequest(activity));
    }
}
