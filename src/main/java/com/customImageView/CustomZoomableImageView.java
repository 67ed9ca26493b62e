/*
 * Pinch zoom: each detector step multiplies a running scale, clamps it and sets it as the view's
 * own X and Y scale, so the whole view grows about its pivot.
 */
package com.customImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class CustomZoomableImageView extends ImageView {

    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public CustomZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // At scale 4 a step factor of 1.5 gives 6, which is clamped to 5; anything below 1
                // is clamped to 1.
                scale = Math.max(1f, Math.min(5f, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // With no drawable this returns false, so on ACTION_DOWN the rest of that gesture is not
        // delivered here.
        return getDrawable() != null;
    }
}
