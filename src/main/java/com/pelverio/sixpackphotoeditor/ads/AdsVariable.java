package com.pelverio.sixpackphotoeditor.ads;

/**
 * Plain static strings, so values changed at run time apply to every later ad call.
 */
public class AdsVariable {

    // Ad unit ids of each slot ("11" turns a slot off). These are Google's published test ids.
    public static String native_fist_option_high = "ca-app-pub-3940256099942544/2247696110";
    public static String native_fist_option_normal = "ca-app-pub-3940256099942544/2247696110";
    public static String full_screen_First_all_button = "ca-app-pub-3940256099942544/1033173712";
    public static String full_screen_edit_done = "ca-app-pub-3940256099942544/1033173712";
    /**
     * The high id is tried first, and the normal id only after the high one fails.
     */
    public static String fullscreen_preload_high = "ca-app-pub-3940256099942544/1033173712";
    public static String fullscreen_preload_normal = "ca-app-pub-3940256099942544/1033173712";
    public static String full_banner_creation_preview = "ca-app-pub-3940256099942544/6300978111";

    // "1": a full screen ad that was not preloaded is loaded when it is asked for.
    public static String ads_loading_flg = "1";

    // Preloader kept for the guide screens; this app has none, so it stays null.
    public static AdsPreloadUtils adsPreloadUtilsGuide;
}
