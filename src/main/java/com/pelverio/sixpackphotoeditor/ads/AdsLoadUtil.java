/*
 * Shows AdMob interstitial ads and reports the outcome through FullscreenAds: nextActivity after
 * an ad is dismissed, loadToFail whenever no ad gets shown. callAdMobAds first uses the
 * interstitial held in AdsPreloadUtils.interstitialAdmob. If that slot is empty, it loads one on
 * demand behind a non-cancelable progress dialog, but only when AdsVariable.ads_loading_flg is
 * "1". callAdMobAdsSplash always loads a fresh ad and shows no dialog. Both give up with
 * loadToFail when offline, or when the id is null or equals "11" ignoring case.
 * MyApplication.needToShow is set true just before an ad is shown and false on dismissal or
 * failure. After every dismissal, a new AdsPreloadUtils starts preloading the next interstitial
 * from the high and normal ids.
 */
package com.pelverio.sixpackphotoeditor.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsLoadUtil {

    /**
     * Used both to build the progress dialog and to look up the connectivity service.
     */
    Context context;
    ProgressDialog progressDialog;
    public AdsLoadUtil(Context context) {
        this.context=context;
        // The dialog is created once per instance and is not cancelable, so the user cannot close
        // it while an on-demand load is running.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Showing Ads...");
    }

    /**
     * Callers continue their own flow from whichever of these callbacks fires: nextActivity after
     * an ad was shown and closed, loadToFail on every path where no ad is displayed.
     */
    public interface FullscreenAds {

        void loadToFail();

        void nextActivity();
    }

    /**
     * Chooses between a preloaded ad, an on-demand load and an immediate loadToFail, based on
     * connectivity, the id and the shared preload slot.
     */
    public void callAdMobAds(String adMobId, Activity activity, final FullscreenAds fullscreenAds) {

        if (isNetworkAvailable()) {

            if (adMobId!=null && !adMobId.equalsIgnoreCase("11")) {

                try {

                    // A preloaded interstitial takes priority and is shown at once, with no dialog
                    // and no network load.
                    if (AdsPreloadUtils.interstitialAdmob != null && !adMobId.equalsIgnoreCase("11")) {

                        MyApplication.needToShow = true;
                        AdsPreloadUtils.interstitialAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;

                                try{
                                    if (progressDialog != null) {
                                        if (!progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                }catch (Exception e){}

                                // nextActivity runs before the next preload starts, so the
                                // caller's next step does not wait for that request.
                                fullscreenAds.nextActivity();
                                AdsPreloadUtils preloadUtils=new AdsPreloadUtils(activity);
                                preloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high,AdsVariable.fullscreen_preload_normal);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("Orwin", "onAdFailedToShowFullScreenContent:1 " + adError.getMessage());
                                MyApplication.needToShow = false;

                                try{
                                    if (progressDialog != null) {
                                        if (!progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                }catch (Exception e){}

                                fullscreenAds.loadToFail();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // The shared slot is cleared as soon as the ad is shown, so the
                                // same ad object is never shown twice. Until the preload refills
                                // the slot, later calls take the on-demand branch.
                                AdsPreloadUtils.interstitialAdmob = null;

                                try{
                                    if (progressDialog != null) {
                                        if (!progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                }catch (Exception e){}

                            }
                        });
                        AdsPreloadUtils.interstitialAdmob.show(activity);

                    } else if (!adMobId.equalsIgnoreCase("11") && AdsVariable.ads_loading_flg.equalsIgnoreCase("1")) {

                        try{
                            if (progressDialog != null) {
                                if (!progressDialog.isShowing()) {
                                    // The dialog covers the wait between the request and the load
                                    // callback.
                                    progressDialog.show();
                                }
                            }
                        }catch (Exception e){}
                        InterstitialAd.load(activity, adMobId, ConsentSDK.getAdRequest(activity), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.d("Orwin", "onAdFailedToLoad: " + loadAdError.getMessage());

                                try{
                                    if (progressDialog != null) {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                }catch (Exception e){}

                                MyApplication.needToShow=false;
                                fullscreenAds.loadToFail();

                            }

                            @Override
                            public void onAdLoaded(InterstitialAd mInterstitialAd) {

                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow=false;

                                        try{
                                            if (progressDialog != null) {
                                                if (progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                            }
                                        }catch (Exception e){}

                                        fullscreenAds.nextActivity();
                                        AdsPreloadUtils preloadUtils=new AdsPreloadUtils(activity);
                                        preloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high,AdsVariable.fullscreen_preload_normal);

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("Orwin", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                                        MyApplication.needToShow=false;

                                        try{
                                            if (progressDialog != null) {
                                                if (!progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                            }
                                        }catch (Exception e){}

                                        fullscreenAds.loadToFail();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });

                                // The freshly loaded ad is shown at once, and the dialog is
                                // dismissed right after show is called.
                                MyApplication.needToShow = true;
                                mInterstitialAd.show(activity);

                                try{
                                    if (progressDialog != null) {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                }catch (Exception e){}

                            }
                        });

                    } else {

                        try{
                            if (progressDialog != null) {
                                if (!progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        }catch (Exception e){}

                        fullscreenAds.loadToFail();
                    }
                } catch (Exception e) {

                    try{
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }catch (Exception e1){

                        Log.e("TAG", "callAdMobAds: "+e1 );
                    }

                    Log.e("TAG", "callAdMobAds: "+e );
                    // Any such exception is reported to the caller as a failure, after the dialog
                    // has been dismissed.
                    fullscreenAds.loadToFail();
                }
            } else {

                try{
                    if (progressDialog != null) {
                        if (!progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }catch (Exception e){

                    Log.e("TAG", "callAdMobAds:1 "+e );
                }

                Log.e("TAG", "callAdMobAds: else   " );
                // Null or "11" ids skip the ad entirely.
                fullscreenAds.loadToFail();
            }

        } else {

            try{
                if (progressDialog != null) {
                    if (!progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }catch (Exception e){

                Log.e("TAG", "callAdMobAds:1 "+e );
            }

            // With no connected network, the caller is told to continue down the failure path
            // right away.
            fullscreenAds.loadToFail();
        }
    }

    /**
     * Splash variant: it ignores the preload slot and shows no progress dialog. It always requests
     * a new interstitial and shows it as soon as it loads.
     */
    public void callAdMobAdsSplash(String adMobId, Activity activity, final FullscreenAds fullscreenAds) {

        if (isNetworkAvailable()) {

            if (adMobId!=null && !adMobId.equalsIgnoreCase("11")) {

                try {

                    // This check always passes here, because the enclosing condition has already
                    // excluded "11".
                    if (!adMobId.equalsIgnoreCase("11")) {

                        InterstitialAd.load(activity, adMobId, ConsentSDK.getAdRequest(activity), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                                // A load failure clears needToShow, even though the flag was never
                                // set on this path.
                                MyApplication.needToShow=false;
                                fullscreenAds.loadToFail();

                            }

                            @Override
                            public void onAdLoaded(InterstitialAd mInterstitialAd) {

                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow=false;
                                        fullscreenAds.nextActivity();
                                        AdsPreloadUtils preloadUtils=new AdsPreloadUtils(activity);
                                        preloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high,AdsVariable.fullscreen_preload_normal);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplication.needToShow=false;
                                        fullscreenAds.loadToFail();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
                                // needToShow is raised only once an ad is actually about to
                                // appear.
                                MyApplication.needToShow = true;
                                mInterstitialAd.show(activity);
                            }
                        });

                    } else {
                        fullscreenAds.loadToFail();
                    }
                } catch (Exception e) {
                    fullscreenAds.loadToFail();
                }
            } else {
                fullscreenAds.loadToFail();
            }

        } else {
            fullscreenAds.loadToFail();
        }
    }

    /**
     * Same connectivity test as in ViewImage, but it runs against the context passed to the
     * constructor.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
