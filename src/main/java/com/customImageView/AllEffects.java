/*
 * Returns, on each AllEffects() call, a new bitmap drawn through one scale matrix built from both
 * flags. The flags may be set in any order, but setBitmap must come first.
 */
package com.customImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Flips of AllEdit's picture: V_flip mirrors it left-right, H_flip top-bottom. */
public class AllEffects {
    private Bitmap bitmap;
    private boolean v_flip;
    private boolean h_flip;

    public AllEffects(Context context) {
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean getV_flip() {
        return v_flip;
    }

    public void setV_flip(boolean v_flip) {
        this.v_flip = v_flip;
    }

    public boolean getH_flip() {
        return h_flip;
    }

    public void setH_flip(boolean h_flip) {
        this.h_flip = h_flip;
    }

    public Bitmap AllEffects() {
        Matrix matrix = new Matrix();
        // -1 mirrors that axis and 1 keeps it, so with both flags false the picture comes out as
        // it was.
        matrix.postScale(v_flip ? -1 : 1, h_flip ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }
}
