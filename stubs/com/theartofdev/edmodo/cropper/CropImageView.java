/*
 * Stand-in for CropImageView of the Android-Image-Cropper library (com.theartofdev.edmodo:android-image-cropper),
 * which is not served to this build. Written from its callers: the layouts lay_crop_image and demo_crop
 * (CropImageActivity, CropImageActivity2) use setImageBitmap, rotateImage and getCroppedImage;
 * com.ratiocrop.CropImageView builds on it with a fixed aspect ratio or a free one and an oval frame.
 * The picture is shown fitted in the view with a crop frame: drag inside to move it, drag a corner or an edge to resize it.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * This stub is a plain View that draws the picture itself, while the library's CropImageView is a
 * FrameLayout holding an ImageView and a separate crop overlay.
 */
public class CropImageView extends View {

    private static final float TOUCH_DP = 24f;
    private static final float MIN_DP = 40f;

    private Bitmap mBitmap;
    /** the crop frame, in picture pixels */
    private final RectF mFrame = new RectF();
    private boolean mFixedAspect;
    private float mAspect = 1f;
    private boolean mOval;

    private float mScale, mOffX, mOffY;
    private final float mDensity;
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mDimPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mDimPath = new Path();
    private final RectF mViewFrame = new RectF();

    private boolean mMove, mLeft, mTop, mRight, mBottom;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mDimPaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2 * mDensity);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        resetCropRect();
    }

    protected Bitmap getImageBitmap() {
        return mBitmap;
    }

    /** Turns the picture by the given degrees; a free frame turns with it, a fixed-ratio frame is placed anew. */
    public void rotateImage(int degrees) {
        if (mBitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        RectF bounds = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        m.mapRect(bounds);
        m.postTranslate(-bounds.left, -bounds.top);
        m.mapRect(mFrame);
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true);
        if (mFixedAspect) {
            resetCropRect();
        } else {
            mFrame.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            invalidate();
        }
    }

    /** Fixes the frame to this width:height and centres the largest such frame on the picture. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        mFixedAspect = true;
        // There is no check here, so a ratio side of 0 gives an infinite or NaN ratio, while the
        // library throws IllegalArgumentException for a value of 0 or less.
        mAspect = (float) aspectRatioX / aspectRatioY;
        resetCropRect();
    }

    /** Lets the frame take any shape; it stays where it is. */
    public void clearAspectRatio() {
        mFixedAspect = false;
    }

    public void setOvalCrop(boolean oval) {
        mOval = oval;
        invalidate();
    }

    /** The whole picture, or the largest centred frame of the fixed ratio. */
    public void resetCropRect() {
        if (mBitmap != null) {
            float w = mBitmap.getWidth(), h = mBitmap.getHeight();
            float fw = w, fh = h;
            if (mFixedAspect) {
                if (w / h > mAspect) fw = h * mAspect; else fh = w / mAspect;
            }
            mFrame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        }
        invalidate();
    }

    /** The part of the picture inside the frame, in picture pixels; transparent outside the oval for an oval frame. */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) return null;
        int left = Math.max(0, Math.round(mFrame.left));
        int top = Math.max(0, Math.round(mFrame.top));
        int width = Math.max(1, Math.min(mBitmap.getWidth(), Math.round(mFrame.right)) - left);
        int height = Math.max(1, Math.min(mBitmap.getHeight(), Math.round(mFrame.bottom)) - top);
        Bitmap crop = Bitmap.createBitmap(mBitmap, left, top, width, height);
        // For an oval frame this stub makes the corners transparent, while the library's
        // getCroppedImage returns the plain rectangle and leaves the oval to
        // CropImage.toOvalBitmap.
        if (!mOval) return crop;
        Bitmap oval = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(oval);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, width, height), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(crop, 0, 0, paint);
        return oval;
    }

    /** Fits the picture in the view; false while there is nothing to show. */
    private boolean placePicture() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) return false;
        mScale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        mOffX = (getWidth() - mBitmap.getWidth() * mScale) / 2;
        mOffY = (getHeight() - mBitmap.getHeight() * mScale) / 2;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!placePicture()) return;
        canvas.save();
        canvas.translate(mOffX, mOffY);
        canvas.scale(mScale, mScale);
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        mDimPath.reset();
        mDimPath.setFillType(Path.FillType.EVEN_ODD);
        mDimPath.addRect(0, 0, mBitmap.getWidth(), mBitmap.getHeight(), Path.Direction.CW);
        if (mOval) {
            mDimPath.addOval(mFrame, Path.Direction.CW);
        } else {
            mDimPath.addRect(mFrame, Path.Direction.CW);
        }
        canvas.drawPath(mDimPath, mDimPaint);
        canvas.restore();

        mViewFrame.set(mOffX + mFrame.left * mScale, mOffY + mFrame.top * mScale,
                mOffX + mFrame.right * mScale, mOffY + mFrame.bottom * mScale);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(mViewFrame, mBorderPaint);
        if (mOval) canvas.drawOval(mViewFrame, mBorderPaint);
        mBorderPaint.setStyle(Paint.Style.FILL);
        float r = 4 * mDensity;
        canvas.drawCircle(mViewFrame.left, mViewFrame.top, r, mBorderPaint);
        canvas.drawCircle(mViewFrame.right, mViewFrame.top, r, mBorderPaint);
        canvas.drawCircle(mViewFrame.left, mViewFrame.bottom, r, mBorderPaint);
        canvas.drawCircle(mViewFrame.right, mViewFrame.bottom, r, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!placePicture()) return false;
        float x = (event.getX() - mOffX) / mScale;
        float y = (event.getY() - mOffY) / mScale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = TOUCH_DP * mDensity / mScale;
                boolean alongY = y > mFrame.top - slop && y < mFrame.bottom + slop;
                boolean alongX = x > mFrame.left - slop && x < mFrame.right + slop;
                mLeft = alongY && Math.abs(x - mFrame.left) < slop;
                mRight = alongY && !mLeft && Math.abs(x - mFrame.right) < slop;
                mTop = alongX && Math.abs(y - mFrame.top) < slop;
                mBottom = alongX && !mTop && Math.abs(y - mFrame.bottom) < slop;
                mMove = !(mLeft || mRight || mTop || mBottom) && mFrame.contains(x, y);
                if (!(mMove || mLeft || mRight || mTop || mBottom)) return false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMove) {
                    mFrame.offset(clamp(x - mLastX, -mFrame.left, mBitmap.getWidth() - mFrame.right),
                            clamp(y - mLastY, -mFrame.top, mBitmap.getHeight() - mFrame.bottom));
                } else {
                    resizeFrame(clamp(x, 0, mBitmap.getWidth()), clamp(y, 0, mBitmap.getHeight()));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMove = mLeft = mRight = mTop = mBottom = false;
                break;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    /** Moves the dragged sides to (x, y); a fixed ratio keeps the opposite side (or the centre line) in place. */
    private void resizeFrame(float x, float y) {
        float w = mBitmap.getWidth(), h = mBitmap.getHeight();
        float min = Math.min(MIN_DP * mDensity / mScale, Math.min(w, h));
        RectF f = mFrame;
        if (!mFixedAspect) {
            if (mLeft) f.left = Math.min(x, f.right - min);
            if (mRight) f.right = Math.max(x, f.left + min);
            if (mTop) f.top = Math.min(y, f.bottom - min);
            if (mBottom) f.bottom = Math.max(y, f.top + min);
            return;
        }
        float cx = f.centerX(), cy = f.centerY();
        float fw = mLeft ? f.right - x : mRight ? x - f.left : 0;
        float fh = mTop ? f.bottom - y : mBottom ? y - f.top : 0;
        fw = Math.max(fw, fh * mAspect);
        float maxW = mLeft ? f.right : mRight ? w - f.left : 2 * Math.min(cx, w - cx);
        float maxH = mTop ? f.bottom : mBottom ? h - f.top : 2 * Math.min(cy, h - cy);
        fw = Math.min(Math.max(fw, min * Math.max(1, mAspect)), Math.min(maxW, maxH * mAspect));
        fh = fw / mAspect;
        float left = mLeft ? f.right - fw : mRight ? f.left : cx - fw / 2;
        float top = mTop ? f.bottom - fh : mBottom ? f.top : cy - fh / 2;
        f.set(left, top, left + fw, top + fh);
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
