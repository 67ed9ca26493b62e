/*
 * Thin front to Help: getheightandwidth stores the display size in Help's static fields used by
 * its design-pixel scaling, and setSize forwards its arguments unchanged.
 */
package com.pelverio.sixpackphotoeditor;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class HelperResizer {
    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Help.width = metrics.widthPixels;
        Help.height = metrics.heightPixels;
    }

    public static void setSize(View view, int w, int h, boolean square) {
        Help.setSize(view, w, h, square);
    }
}
