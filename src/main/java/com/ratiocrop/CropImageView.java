package com.ratiocrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/** The crop view of MainCroper: the frame follows the ratio chosen there (fragment_main's buttons). */
public class CropImageView extends com.theartofdev.edmodo.cropper.CropImageView {

    public enum CropMode { RATIO_1_1, RATIO_16_9, RATIO_3_4, RATIO_4_3, RATIO_9_16, CIRCLE, CUSTOM, FIT_IMAGE, FREE }

    /**
     * Starts as FIT_IMAGE, the same mode MainCroper applies in onCreate.
     */
    private CropMode mCropMode = CropMode.FIT_IMAGE;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * CUSTOM locks the frame to the picture's own ratio, FIT_IMAGE puts a free frame over the whole picture,
     * FREE unlocks the frame where it is, CIRCLE is an oval 1:1 frame.
     */
    public void setCropMode(CropMode mode) {
        mCropMode = mode;
        // Set before the ratio, so CIRCLE turns the oval on and every other mode turns it off.
        setOvalCrop(mode == CropMode.CIRCLE);
        switch (mode) {
            case RATIO_1_1:
            case CIRCLE:
                setAspectRatio(1, 1);
                break;
            case RATIO_16_9:
                setAspectRatio(16, 9);
                break;
            case RATIO_3_4:
                setAspectRatio(3, 4);
                break;
            case RATIO_4_3:
                setAspectRatio(4, 3);
                break;
            case RATIO_9_16:
                setAspectRatio(9, 16);
                break;
            case CUSTOM:
                Bitmap bitmap = getImageBitmap();
                // With no bitmap yet, CUSTOM keeps whatever ratio was set before.
                if (bitmap != null) setAspectRatio(bitmap.getWidth(), bitmap.getHeight());
                break;
            case FIT_IMAGE:
                clearAspectRatio();
                resetCropRect();
                break;
            case FREE:
                clearAspectRatio();
                break;
        }
    }

    public CropMode getCropMode() {
        return mCropMode;
    }

    @Override
    public void rotateImage(int degrees) {
        super.rotateImage(degrees);
        // CUSTOM is reapplied after each turn, so its ratio is taken again from the current
        // bitmap.
        if (mCropMode == CropMode.CUSTOM) setCropMode(mCropMode);
    }
}
