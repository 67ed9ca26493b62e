/*
 * A movable sticker whose bitmap is drawn through one matrix that holds all of its placement;
 * touches edit that matrix. ACTION_DOWN picks a mode from where the finger lands: the delete
 * handle, the resize handle or the bitmap. ACTION_MOVE then applies drag or scale-and-rotate
 * steps, and ACTION_UP reports delete or tap to the listener. The frame and handles are drawn, and
 * respond, only while isInEdit is true.
 */
package com.newsticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class StickerViews extends View {

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerViews stickerView);

        void onTop(StickerViews stickerView);

        void onColorClick(StickerViews stickerView);

        void onSizeClick(StickerViews stickerView);

        void onTap(StickerViews stickerView);
    }

    private static final int NONE = 0, DRAG = 1, RESIZE = 2, DELETE = 3;

    public int stickId;
    private Bitmap mBitmap;
    /**
     * Maps bitmap coordinates to view coordinates; it is set once in onSizeChanged, then changed
     * by post-translate, scale and rotate during touches.
     */
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12 dp, so density 3 gives 36 px; used both to draw the handles and as their hit radius.
     */
    private final float iconRadius;
    /**
     * Four x,y pairs giving the bitmap's top-left, top-right, bottom-right and bottom-left in view
     * space, refreshed by mapCorners before each use.
     */
    private final float[] corners = new float[8];
    private OperationListener operationListener;
    /**
     * placed keeps the initial fit from running again on later size changes.
     */
    private boolean isInEdit, placed;
    private int alpha = 255;
    private int mode = NONE;
    private float downX, downY, lastX, lastY;

    public StickerViews(Context context, int id) {
        super(context);
        stickId = id;
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        framePaint.setStrokeWidth(2 * density);
    }

    public int getstickId() {
        return stickId;
    }

    public void SetImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    public int getalpha1() {
        return alpha;
    }

    public void setALPHA(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
        invalidate();
    }

    public void changeImageColor(Bitmap source, int color) {
        // Multiplies each channel by the colour's channel over 255, which keeps the shading; white
        // leaves the picture as it was.
        mBitmap = tint(source, new LightingColorFilter(color, 0));
    }

    public void SetShapeColor(Bitmap source, int color) {
        // SRC_IN keeps only the source's alpha and fills it with the colour, giving a solid
        // silhouette.
        mBitmap = tint(source, new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    /**
     * Draws from the passed source, not from mBitmap, so repeated tints replace each other when
     * callers pass the untinted picture.
     */
    private Bitmap tint(Bitmap source, ColorFilter filter) {
        Bitmap b = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setColorFilter(filter);
        new Canvas(b).drawBitmap(source, 0, 0, p);
        invalidate();
        return b;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!placed && mBitmap != null && w > 0 && h > 0) {
            // The longest bitmap side becomes half the view's shorter side, centred: a 1000x800
            // view and a 400x200 bitmap give s = 1 and an offset of 300, 300. If no bitmap is set
            // yet, the fit waits for a later size change.
            float s = Math.min(w, h) / 2f / Math.max(mBitmap.getWidth(), mBitmap.getHeight());
            matrix.setScale(s, s);
            matrix.postTranslate((w - mBitmap.getWidth() * s) / 2, (h - mBitmap.getHeight() * s) / 2);
            placed = true;
        }
    }

    private void mapCorners() {
        float w = mBitmap.getWidth(), h = mBitmap.getHeight();
        float[] src = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(corners, src);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, matrix, paint);
        if (isInEdit) {
            mapCorners();
            framePaint.setColor(Color.WHITE);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], framePaint);
            }
            framePaint.setColor(Color.BLUE);
            canvas.drawCircle(corners[4], corners[5], iconRadius, framePaint);
            framePaint.setColor(Color.RED);
            canvas.drawCircle(corners[0], corners[1], iconRadius, framePaint);
            framePaint.setColor(Color.WHITE);
            float d = iconRadius / 2;
            canvas.drawLine(corners[0] - d, corners[1] - d, corners[0] + d, corners[1] + d, framePaint);
            canvas.drawLine(corners[0] - d, corners[1] + d, corners[0] + d, corners[1] - d, framePaint);
        }
    }

    private boolean inBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        // Tests in bitmap coordinates through the inverse, so rotated and scaled stickers are hit
        // by their true outline.
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= mBitmap.getWidth() && p[1] <= mBitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mBitmap == null) {
                    return false;
                }
                mapCorners();
                // Handles are checked before the bitmap because their circles reach outside it;
                // delete wins where the two overlap.
                if (isInEdit && Math.hypot(x - corners[0], y - corners[1]) <= iconRadius) {
                    mode = DELETE;
                } else if (isInEdit && Math.hypot(x - corners[4], y - corners[5]) <= iconRadius) {
                    mode = RESIZE;
                } else if (inBitmap(x, y)) {
                    mode = DRAG;
                    // A touch on a sticker that is not in edit reports onEdit and still starts a
                    // drag.
                    if (!isInEdit && operationListener != null) {
                        operationListener.onEdit(this);
                    }
                } else {
                    // Returning false lets touches outside this sticker reach the views beneath
                    // it.
                    return false;
                }
                downX = lastX = x;
                downY = lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == RESIZE) {
                    float[] c = {mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f};
                    matrix.mapPoints(c);
                    // Ratio of the finger's distances from the bitmap centre: moving from 100 to
                    // 150 px away scales by 1.5, and the change of angle around the centre rotates
                    // by the same step.
                    float s = (float) (Math.hypot(x - c[0], y - c[1]) / Math.hypot(lastX - c[0], lastY - c[1]));
                    double angle = Math.atan2(y - c[1], x - c[0]) - Math.atan2(lastY - c[1], lastX - c[0]);
                    matrix.postScale(s, s, c[0], c[1]);
                    matrix.postRotate((float) Math.toDegrees(angle), c[0], c[1]);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Delete fires on release whenever the press began on the delete handle, wherever
                // the finger ends.
                if (mode == DELETE && operationListener != null) {
                    operationListener.onDeleteClick();
                } else if (mode == DRAG && operationListener != null
                        && Math.hypot(x - downX, y - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    operationListener.onTap(this);
                }
                mode = NONE;
                return true;
        }
        return true;
    }
}
