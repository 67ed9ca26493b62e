package com.pelverio.sixpackphotoeditor;

import android.content.Context;
import android.view.View;

/**
 * Thin wrappers over Help.setSize; only the boolean flag differs between the two sizing rules.
 */
public class ResizeUtils {
    // Sizes in 1080x1920 design pixels, scaled to the screen as Help.setSize does.
    public static void SetUILinear(Context context, View view, int w, int h) {
        Help.setSize(view, w, h, false);
    }

    // For tall screens: the height follows the screen width, so the box keeps its proportions.
    public static void SetUILinearVivo(Context context, View view, int w, int h) {
        Help.setSize(view, w, h, true);
    }
}
