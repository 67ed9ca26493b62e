/*
 * Fetches a small native ad and fills the NativeAdmobSmall layout with its headline, body and call
 * to action, trying a high-priority unit id first and a normal one after it. Success replaces the
 * FrameLayout's content and calls nextActivity. When both ids are off or have failed, loadToFail
 * is called. getRoundRectForBg supplies a white rounded background for such slots.
 */
package com.pelverio.sixpackphotoeditor.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.pelverio.sixpackphotoeditor.databinding.NativeAdmobSmallBinding;

public class AdsNativeSmallUtils {

    Activity activity;

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    public interface AdsInterface {

        void nextActivity();

        void loadToFail();
    }

    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.WHITE);
        // The radius is 10 dp turned into pixels: on a screen of density 3 it is 30 px.
        drawable.setCornerRadius(10 * activity.getResources().getDisplayMetrics().density);
        return drawable;
    }

    // Tries the high id, then the normal one ("11" skips a slot); shows the ad in frameLayout.
    public void callAdMobNativeDouble(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String adMobIdHigh,
                                      String adMobIdNormal, Activity activity, AdsInterface adsInterface) {

        if (adMobIdHigh == null || adMobIdHigh.equalsIgnoreCase("11")) {
            if (adMobIdNormal != null && !adMobIdNormal.equalsIgnoreCase("11")) {
                // The fallback works by calling again with the normal id as the high one and "11"
                // as the normal one, so there are at most two requests. Example: ids ("A", "B"); A
                // fails, giving ("B", "11"); B fails, giving ("11", "11"), which ends in
                // loadToFail.
                callAdMobNativeDouble(adsPreloadUtils, frameLayout, adMobIdNormal, "11", activity, adsInterface);
            } else {
                adsInterface.loadToFail();
            }
            return;
        }

        AdLoader adLoader = new AdLoader.Builder(activity, adMobIdHigh).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeAdmobSmallBinding adBinding = NativeAdmobSmallBinding.inflate(activity.getLayoutInflater());
                adBinding.adHeadline.setText(nativeAd.getHeadline());
                adBinding.adBody.setText(nativeAd.getBody());
                adBinding.adCallToAction.setText(nativeAd.getCallToAction());
                adBinding.adView.setNativeAd(nativeAd);
                // Old content is removed only once an ad has arrived.
                frameLayout.removeAllViews();
                frameLayout.addView(adBinding.getRoot());
                adsInterface.nextActivity();
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Orwin", "onAdFailedToLoad:Native " + loadAdError.getMessage());
                // Failure goes back through the same entry point, so a failing normal id reaches
                // loadToFail via the "11" check.
                callAdMobNativeDouble(adsPreloadUtils, frameLayout, adMobIdNormal, "11", activity, adsInterface);
            }
        }).build();
        adLoader.loadAd(ConsentSDK.getAdRequest(activity));
    }
}
