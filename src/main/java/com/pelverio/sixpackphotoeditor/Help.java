package com.pelverio.sixpackphotoeditor;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class Help {
    // Double-tap guard of the screens' buttons, in ms.
    public static int Const = 1000;
    // Screen size in pixels; the sizes below are given in 1080x1920 design pixels.
    public static int width;
    public static int height;

    public static void FS(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // square: scale heights by the screen width too, keeping the design's proportions.
    public static void setSize(View view, int w, int h, boolean square) {
        // The view needs layout params already, so it must be inflated with or added to a parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = scaleX(view, w);
        params.height = square ? scaleX(view, h) : scaleY(view, h);
        view.setLayoutParams(params);
    }

    // square: scale top and bottom by the screen width too.
    public static void setMargin(View view, int l, int t, int r, int b, boolean square) {
        // The view's layout params must be MarginLayoutParams, otherwise this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(scaleX(view, l), square ? scaleX(view, t) : scaleY(view, t),
                scaleX(view, r), square ? scaleX(view, b) : scaleY(view, b));
        view.setLayoutParams(params);
    }

    private static int scaleX(View view, int size) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Design width 1080 maps to the screen width: 720 px wide and size 540 gives 360. Integer
        // division rounds down.
        return (width > 0 ? width : metrics.widthPixels) * size / 1080;
    }

    private static int scaleY(View view, int size) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return (height > 0 ? height : metrics.heightPixels) * size / 1920;
    }
}
