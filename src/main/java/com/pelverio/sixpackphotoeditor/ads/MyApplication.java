package com.pelverio.sixpackphotoeditor.ads;

import android.app.Application;

/**
 * The flag is static, so every activity in the process shares it.
 */
public class MyApplication extends Application {

    // True while a full screen ad is on screen.
    public static boolean needToShow = false;
}
