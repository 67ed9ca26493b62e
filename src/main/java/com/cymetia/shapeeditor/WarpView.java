/*
 * Shows a bitmap through a movable vertex mesh and lets touch drags distort it with one of four
 * brushes, chosen by mode. reinitilizeValue sizes the mesh arrays. setWarpBitmap copies the image
 * and builds an undistorted grid in bitmap pixels. Each touch is converted from view to bitmap
 * coordinates, and a brush then shifts nearby vertices in mVerts. onDraw renders the distorted
 * mesh scaled and centred in the view, with black bars over the margins, an optional grid overlay
 * and an animated ring for push and pull. recalcAndDraw rescales the mesh to a new bitmap and
 * renders the result into bitmapSave, which getWarpBitmap returns.
 */
package com.cymetia.shapeeditor;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.pelverio.sixpackphotoeditor.EditorActivity;

import java.util.ArrayList;
import java.util.List;

public class WarpView extends View {
    /**
     * Mesh cell counts across and down; drawBitmapMesh and the grid overlay use WIDTH for both
     * directions.
     */
    private int WIDTH;
    private int HEIGHT;
    /**
     * COUNT is the number of vertices, (WIDTH + 1) * (HEIGHT + 1). SUM, (WIDTH + 1) + (HEIGHT +
     * 1), sets the range and the skip rule of every brush loop.
     */
    private int COUNT;
    private int GRID;
    private int SUM;
    public static final int MODE_WARP_PULL = 0;
    public static final int MODE_WARP_PUSH = 1;
    public static final int MODE_WARP_MOVE = 2;
    public static final int MODE_WARP_ERASER = 3;
    /**
     * Vertex coordinates as interleaved x, y pairs in bitmap pixels. mVerts holds the current
     * distorted mesh and mOrig the rest positions the eraser returns to. Once createMash has run,
     * dst points to the same array as mVerts, so brush edits through dst show up in drawing.
     */
    private float[] mVerts;
    private float[] mOrig;
    private float[] dst;
    RectF rectBlack;
    private Matrix mInverse;
    private int mLastWarpX;
    private int mLastWarpY;
    private Bitmap bitmap;
    private Bitmap bitmapSave;
    /**
     * Fit scale and centring offsets from the last on-screen draw; onTouchEvent reads them to turn
     * view coordinates into bitmap coordinates, so they must match the layout currently shown.
     */
    private float sc;
    private Paint blackPaint;
    private Paint paint;
    private Paint pointPaint;
    public boolean showGrid;
    private float mdx;
    private float mdy;
    private int mode;
    /**
     * Touch positions of the current drag, at most ten, used by the move brush to estimate the
     * drag direction.
     */
    private List<PointF> points;
    private Paint paint1;
    /**
     * Ring radius set by the push and pull animators; xX and yY hold the ring centre in bitmap
     * coordinates, taken from the last touch.
     */
    int circleRadius;
    float xX;
    float yY;
    /**
     * Divisor in createMash that spaces the grid vertices; reinitilizeValue sets it to the grid
     * width, so the last vertex lands on the bitmap edge.
     */
    float divideValue = (float) 0;
    float radious_Is = (float) 0;
    public boolean touchCircle = false;

    public WarpView(Context context) {
        super(context);
        // The cell count is EditorActivity.w / 6 in both directions; the mesh is not built here
        // because no bitmap exists yet.
        reinitilizeValue(EditorActivity.w / 6, EditorActivity.w / 6, false, MODE_WARP_MOVE);
    }

    public WarpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        reinitilizeValue(EditorActivity.w / 6, EditorActivity.w / 6, false, MODE_WARP_MOVE);
    }

    public WarpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        reinitilizeValue(EditorActivity.w / 6, EditorActivity.w / 6, false, MODE_WARP_MOVE);
    }

    /**
     * Resets all mesh state for a new grid size and brush mode. With isCreateMash true it rebuilds
     * the grid at once, which reads this.bitmap and so needs setWarpBitmap to have run.
     */
    public void reinitilizeValue(int gridX, int gridY, boolean isCreateMash, int style) {
        divideValue = (float) gridX;
        this.mVerts = null;
        this.mOrig = null;
        this.dst = null;
        this.points = null;
        this.mInverse = null;
        this.rectBlack = null;
        this.WIDTH = gridX;
        this.HEIGHT = gridY;
        this.SUM = (this.WIDTH + 1) + (this.HEIGHT + 1);
        this.GRID = this.WIDTH;
        this.COUNT = (this.WIDTH + 1) * (this.HEIGHT + 1);
        this.mode = style;
        this.showGrid = false;
        this.mVerts = new float[(this.COUNT * 2)];
        this.mOrig = new float[(this.COUNT * 2)];
        this.mInverse = new Matrix();
        this.mdx = 0.0f;
        this.mdy = 0.0f;
        this.rectBlack = new RectF();
        this.points = new ArrayList<>();
        this.mLastWarpX = -9999;
        if (isCreateMash) {
            createMash();
        }
    }

    public void setWarpBitmap(Bitmap bitmap) {
        // Mesh edits and drawing work on a mutable ARGB_8888 copy of the given bitmap.
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap.setHasAlpha(true);
        // init rebuilds the paints and the undistorted mesh for this bitmap's size.
        init();
    }

    public Bitmap getWarpBitmap() {
        return this.bitmapSave;
    }

    private void init() {
        setFocusable(true);
        this.pointPaint = new Paint();
        this.pointPaint.setColor(Color.BLACK);
        this.pointPaint.setStrokeCap(Paint.Cap.ROUND);
        this.pointPaint.setStrokeJoin(Paint.Join.ROUND);
        this.paint = new Paint();
        this.paint.setColor(0);
        // paint uses CLEAR mode; draw only checks it for null, as a sign that init has run.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.blackPaint = new Paint();
        this.blackPaint.setColor(Color.BLACK);
        this.blackPaint.setStyle(Paint.Style.FILL);
        this.paint1 = new Paint();
        this.paint1.setStrokeWidth(2.0f);
        this.paint1.setStyle(Paint.Style.STROKE);
        this.paint1.setColor(Color.GREEN);
        this.paint1.setAntiAlias(true);
        createMash();
    }

    /**
     * Lays out evenly spaced vertices over the bitmap, writing identical values into mVerts and
     * mOrig. Both loops run to WIDTH, so (WIDTH + 1) squared vertices are filled row by row.
     * Example: an 800 by 400 bitmap with divideValue 4 puts row 2, column 1 at x = 1 * 800 / 4 =
     * 200 and y = 2 * 400 / 4 = 200.
     */
    private void createMash() {
        float y;
        int index = 0;
        float bitmapWidth = (float) this.bitmap.getWidth();
        float bitmapHeight = (float) this.bitmap.getHeight();
        for (int i = 0; i <= this.WIDTH; i++) {
            float x;
            y = (bitmapHeight * ((float) i)) / this.divideValue;
            for (int j = 0; j <= this.WIDTH; j++) {
                x = (((float) j) * bitmapWidth) / this.divideValue;
                setXY(this.mVerts, index, x, y);
                setXY(this.mOrig, index, x, y);
                index++;
                // Aliases dst to mVerts rather than copying it, so the brushes and drawing share
                // one array.
                this.dst = this.mVerts;
            }
        }
    }

    public void toggleGrid() {
        this.showGrid = !this.showGrid;
        invalidate();
    }

    /**
     * Calling init again rebuilds the mesh from scratch, discarding every distortion.
     */
    public void restore() {
        init();
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Vertex n occupies slots 2n and 2n + 1.
     */
    private static void setXY(float[] array, int index, float x, float y) {
        index *= 2;
        array[index + 0] = x;
        array[index + 1] = y;
    }

    /**
     * Moves the current distortion onto a new bitmap of possibly different size and renders it.
     * The old width and height are read before disposeBitmaps recycles the old bitmap. Vertex
     * coordinates are then scaled by the new size over the old size. Example: an old width of 500
     * and a new width of 1000 give widthScale 2, so a vertex at x 125 moves to x 250.
     */
    public void recalcAndDraw(Bitmap bitmap) {
        float w = (float) this.bitmap.getWidth();
        float h = (float) this.bitmap.getHeight();
        disposeBitmaps();
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.bitmap.setHasAlpha(true);
        // bitmapSave starts as a plain copy of the new image; the export draw below paints the
        // warped mesh over it.
        bitmapSave = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmapSave.setHasAlpha(true);
        float widthScale = ((float) this.bitmapSave.getWidth()) / w;
        float heightScale = ((float) this.bitmapSave.getHeight()) / h;
        for (int index = 0; index < this.COUNT * 2; index += 2) {
            float[] fArr = this.mVerts;
            fArr[index + 0] = fArr[index + 0] * widthScale;
            fArr = this.mVerts;
            fArr[index + 1] = fArr[index + 1] * heightScale;
            fArr = this.mOrig;
            fArr[index + 0] = fArr[index + 0] * widthScale;
            fArr[index + 1] = fArr[index + 1] * heightScale;
        }
        // With export true, draw never touches the passed canvas; it draws into bitmapSave
        // instead.
        draw(new Canvas(), true);
    }

    /**
     * Recycles both bitmaps if present; draw then does nothing until a new bitmap is set, because
     * it checks isRecycled.
     */
    public void disposeBitmaps() {
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
        if (this.bitmapSave != null && !this.bitmapSave.isRecycled()) {
            this.bitmapSave.recycle();
        }
    }

    /**
     * Renders the mesh either into bitmapSave for export or onto the view canvas; the on-screen
     * path also recomputes sc, mdx and mdy.
     */
    public void draw(Canvas canvas, boolean export) {
        if (this.bitmap != null && !this.bitmap.isRecycled() && this.paint != null) {
            if (export) {
                new Canvas(this.bitmapSave).drawBitmapMesh(this.bitmap, this.WIDTH, this.WIDTH, this.mVerts, 0, null, 0, null);
                return;
            }
            int width = getWidth();
            int height = getHeight();
            int bitmapWidth = this.bitmap.getWidth();
            int bitmapHeight = this.bitmap.getHeight();
            // Uniform fit scale and centring offsets. Example: a 1080 by 1920 view with a 540 by
            // 540 bitmap gives sc = min(2, 3.56) = 2, mdx = 0 and mdy = (1920 - 1080) / 2 = 420.
            this.sc = Math.min(((float) width) / ((float) bitmapWidth), ((float) height) / ((float) bitmapHeight));
            this.mdx = (((float) width) - (this.sc * ((float) bitmapWidth))) / 2.0f;
            this.mdy = (((float) height) - (this.sc * ((float) bitmapHeight))) / 2.0f;
            Log.d("skia", "mdx = " + this.mdx + "mdy = " + this.mdy);
            Matrix matrix = new Matrix();
            matrix.postScale(this.sc, this.sc);
            matrix.postTranslate(this.mdx, this.mdy);
            // After concat, every later draw call takes bitmap coordinates, including the grid and
            // the ring drawn in onDraw.
            canvas.concat(matrix);
            canvas.drawBitmapMesh(this.bitmap, this.WIDTH, this.WIDTH, this.mVerts, 0, null, 0, null);
            // The margin bars are defined in view pixels, so each rectangle is mapped back through
            // the inverse before it is drawn on the transformed canvas. They cover anything the
            // mesh draws in the letterbox margins.
            Matrix matrixInverse = new Matrix(matrix);
            matrixInverse.invert(matrixInverse);
            this.rectBlack.set(0.0f, 0.0f, this.mdx, (float) height);
            matrixInverse.mapRect(this.rectBlack);
            canvas.drawRect(this.rectBlack, this.blackPaint);
            this.rectBlack.set(((float) width) - this.mdx, 0.0f, (float) width, (float) height);
            matrixInverse.mapRect(this.rectBlack);
            canvas.drawRect(this.rectBlack, this.blackPaint);
            this.rectBlack.set(0.0f, 0.0f, (float) width, this.mdy);
            matrixInverse.mapRect(this.rectBlack);
            canvas.drawRect(this.rectBlack, this.blackPaint);
            this.rectBlack.set(0.0f, ((float) height) - this.mdy, (float) width, (float) height);
            matrixInverse.mapRect(this.rectBlack);
            canvas.drawRect(this.rectBlack, this.blackPaint);
            if (this.showGrid) {
                // Grid lines: a mesh row holds this.WIDTH + 1 vertices
                int position = 0;
                int index = 1;
                while (position < this.mVerts.length - 2) {
                    // Skips the last vertex of each row, so no horizontal line joins one row's end
                    // to the next row's start. Example: WIDTH 2 gives rows of 3 vertices, so
                    // indexes 3 and 6 are skipped.
                    if (index % (this.WIDTH + 1) != 0) {
                        canvas.drawLine(this.mVerts[position], this.mVerts[position + 1], this.mVerts[position + 2], this.mVerts[position + 3], this.pointPaint);
                    }
                    position += 2;
                    index++;
                }
                position = 0;
                // Vertical lines join each vertex to the one a full row further on, 2 * (WIDTH +
                // 1) slots later; the bound keeps position + 2 * (WIDTH + 1) + 1 inside the array.
                while (position < this.mVerts.length - (2 * (this.WIDTH + 1) + 1)) {
                    canvas.drawLine(this.mVerts[position], this.mVerts[position + 1], this.mVerts[position + 2 * (this.WIDTH + 1)], this.mVerts[position + 2 * (this.WIDTH + 1) + 1], this.pointPaint);
                    position += 2;
                }
                canvas.drawPoints(this.mVerts, this.pointPaint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas keeps the transform set inside draw, so the ring below is placed in bitmap
        // coordinates, the same space as xX and yY.
        draw(canvas, false);
        if (this.touchCircle) {
            canvas.drawCircle(this.xX, this.yY, (float) this.circleRadius, this.paint1);
            // Requesting another frame while the ring shows keeps it redrawn until an animator
            // listener clears touchCircle.
            invalidate();
        }
    }

    /**
     * Starts a 500 ms animation that grows the ring radius from 0 to half of EditorActivity.w / 6;
     * every touch event in push mode starts another one.
     */
    public void circlemovePush(float mouseX, float mouseY, Paint paint) {
        ValueAnimator anim = ValueAnimator.ofInt(new int[]{0, (EditorActivity.w / 6) / 2});
        anim.setDuration(500);
        anim.addUpdateListener(new PushUpdateListener());
        anim.addListener(new PushAnimatorListener());
        anim.start();
    }

    /**
     * Keeps the ring visible for the life of the animation: touchCircle is set on start and
     * cleared on end, cancel or repeat.
     */
    class PushAnimatorListener implements Animator.AnimatorListener {
        PushAnimatorListener() {
        }

        public void onAnimationStart(Animator arg0) {
            WarpView.this.touchCircle = true;
            WarpView.this.invalidate();
        }

        public void onAnimationRepeat(Animator arg0) {
            WarpView.this.touchCircle = false;
            WarpView.this.invalidate();
        }

        public void onAnimationEnd(Animator arg0) {
            WarpView.this.touchCircle = false;
            WarpView.this.invalidate();
        }

        public void onAnimationCancel(Animator arg0) {
            WarpView.this.touchCircle = false;
            WarpView.this.invalidate();
        }
    }

    class PushUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        PushUpdateListener() {
        }

        public void onAnimationUpdate(ValueAnimator animation) {
            // The animator was built with ofInt, so the animated value is an Integer.
            WarpView.this.circleRadius = ((Integer) animation.getAnimatedValue()).intValue();
            WarpView.this.touchCircle = true;
            WarpView.this.invalidate();
        }
    }

    /**
     * Works like circlemovePush, but the ring shrinks from half of EditorActivity.w / 6 down to 0.
     */
    public void circlemovePull(float mouseX, float mouseY, Paint paint) {
        ValueAnimator anim = ValueAnimator.ofInt(new int[]{(EditorActivity.w / 6) / 2, 0});
        anim.setDuration(500);
        anim.addUpdateListener(new PullUpdateListener());
        anim.addListener(new PullAnimatorListener());
        anim.start();
    }

    class PullAnimatorListener implements Animator.AnimatorListener {
        PullAnimatorListener() {
        }

        public void onAnimationStart(Animator arg0) {
            WarpView.this.touchCircle = true;
            WarpView.this.invalidate();
        }

        public void onAnimationRepeat(Animator arg0) {
            WarpView.this.touchCircle = false;
            WarpView.this.invalidate();
        }

        public void onAnimationEnd(Animator arg0) {
            WarpView.this.touchCircle = false;
            WarpView.this.invalidate();
        }

        public void onAnimationCancel(Animator arg0) {
            WarpView.this.touchCircle = false;
            WarpView.this.invalidate();
        }
    }

    class PullUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        PullUpdateListener() {
        }

        public void onAnimationUpdate(ValueAnimator animation) {
            WarpView.this.circleRadius = ((Integer) animation.getAnimatedValue()).intValue();
            WarpView.this.touchCircle = true;
            WarpView.this.invalidate();
        }
    }

    /**
     * Draws mesh vertices toward the touch point. The loop walks array offsets from SUM up to SUM
     * * WIDTH in steps of 2. Offsets whose remainder modulo SUM is 0 or WIDTH + HEIGHT are left
     * fixed.
     */
    private void warpPull(float mouseX, float mouseY) {
        if (this.dst != null) {
            for (int index = this.SUM; index < this.SUM * this.WIDTH; index += 2) {
                if (!(index % this.SUM == 0 || index % this.SUM == this.WIDTH + this.HEIGHT)) {
                    float oldX = this.dst[index + 0];
                    float oldY = this.dst[index + 1];
                    float dx = mouseX - oldX;
                    float dy = mouseY - oldY;
                    double dd = Math.sqrt((double) ((dx * dx) + (dy * dy)));
                    // Falloff is 1 at the touch point and drops linearly to 0 at WIDTH / 2 bitmap
                    // pixels, using integer division. It is then clamped at zero and scaled to 5
                    // percent. Example: WIDTH 180 gives a reach of 90, so a vertex 45 away gets d
                    // = 0.5 * 0.05 = 0.025 and moves 2.5 percent of the way to the touch.
                    float d = (float) (1.0d - (dd / ((double) (this.WIDTH / 2))));
                    if (d < 0.0f) {
                        d = 0.0f;
                    }
                    d *= 0.05f;
                    this.dst[index + 0] = oldX + (dx * d);
                    this.dst[index + 1] = oldY + (dy * d);
                    // Records the x shift; only the value from the last vertex the loop visits
                    // survives.
                    this.radious_Is = dx * d;
                }
            }
        }
    }

    /**
     * Mirror of warpPull with the same reach and 5 percent strength, except that vertices move
     * away from the touch point.
     */
    private void warpPush(float mouseX, float mouseY) {
        if (this.dst != null) {
            for (int index = this.SUM; index < this.SUM * this.WIDTH; index += 2) {
                if (!(index % this.SUM == 0 || index % this.SUM == this.WIDTH + this.HEIGHT)) {
                    float oldX = this.dst[index + 0];
                    float oldY = this.dst[index + 1];
                    float dx = mouseX - oldX;
                    float dy = mouseY - oldY;
                    double dd = Math.sqrt((double) ((dx * dx) + (dy * dy)));
                    float d = (float) (1.0d - (dd / ((double) (this.WIDTH / 2))));
                    if (d < 0.0f) {
                        d = 0.0f;
                    }
                    d *= 0.05f;
                    this.radious_Is = dx * d;
                    this.dst[index + 0] = oldX - (dx * d);
                    this.dst[index + 1] = oldY - (dy * d);
                }
            }
        }
    }

    /**
     * Moves vertices back toward their mOrig rest positions, with no 5 percent damping. At the
     * touch point d is 1 and a vertex is fully restored; half the reach away, it covers half the
     * remaining gap.
     */
    private void warpEraser(float mouseX, float mouseY) {
        if (this.dst != null) {
            for (int index = this.SUM; index < this.SUM * this.WIDTH; index += 2) {
                if (!(index % this.SUM == 0 || index % this.SUM == this.WIDTH + this.HEIGHT)) {
                    float oldX = this.dst[index + 0];
                    float oldY = this.dst[index + 1];
                    float dx = mouseX - oldX;
                    float dy = mouseY - oldY;
                    float eX = this.mOrig[index + 0] - oldX;
                    float eY = this.mOrig[index + 1] - oldY;
                    double dd = Math.sqrt((double) ((dx * dx) + (dy * dy)));
                    float d = (float) (1.0d - (dd / ((double) (this.WIDTH / 2))));
                    if (d < 0.0f) {
                        d = 0.0f;
                    }
                    this.dst[index + 0] = oldX + (eX * d);
                    this.dst[index + 1] = oldY + (eY * d);
                }
            }
        }
    }

    /**
     * Drags vertices along the recent finger motion. Each call adds the touch to the history,
     * dropping the oldest entry once there are more than ten, and nothing moves until there are at
     * least two points.
     */
    private void warpMove(float mouseX, float mouseY) {
        if (this.dst != null) {
            int i;
            this.points.add(new PointF(mouseX, mouseY));
            if (this.points.size() > 10) {
                this.points.remove(0);
            }
            if (this.points.size() >= 2) {
                float ax = this.points.get(0).x;
                float ay = this.points.get(0).y;
                float totalX = 0.0f;
                float totalY = 0.0f;
                for (i = 1; i < this.points.size(); i++) {
                    float bx = this.points.get(i).x;
                    float by = this.points.get(i).y;
                    // The summed consecutive steps telescope to the last point minus the first
                    // point.
                    totalX += bx - ax;
                    totalY += by - ay;
                    ax = bx;
                    ay = by;
                }
                int countPoints = this.points.size();
                // Divides by the number of points, not the number of steps. Example: x positions
                // 0, 10 and 20 give totalX 20 and averageX 20 / 3 ≈ 6.67.
                float averageX = totalX / ((float) countPoints);
                float averageY = totalY / ((float) countPoints);
                for (i = this.SUM; i < this.SUM * this.WIDTH; i += 2) {
                    if (!(i % this.SUM == 0 || i % this.SUM == this.WIDTH + this.HEIGHT)) {
                        float oldX = this.dst[i + 0];
                        float oldY = this.dst[i + 1];
                        float dx = mouseX - oldX;
                        float dy = mouseY - oldY;
                        double dd = Math.sqrt((double) ((dx * dx) + (dy * dy)));
                        float d = (float) (1.0d - (dd / ((double) (this.WIDTH / 2))));
                        if (d < 0.0f) {
                            d = 0.0f;
                        }
                        // Move uses half strength, ten times the push and pull factor, so a vertex
                        // at the touch point shifts by half the average step.
                        d *= 0.5f;
                        this.dst[i + 0] = oldX + (averageX * d);
                        this.dst[i + 1] = oldY + (averageY * d);
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new gesture starts with an empty history, so warpMove does not average across separate
        // drags.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.points.clear();
        }
        // Converts view pixels to bitmap pixels by undoing the centring and scale from draw.
        // Example: with sc 2, mdx 0 and mdy 420, a touch at (540, 1000) maps to (270, 290).
        float[] pt = new float[]{((-this.mdx) / this.sc) + (event.getX() / this.sc), ((-this.mdy) / this.sc) + (event.getY() / this.sc)};
        this.mInverse.mapPoints(pt);
        this.mLastWarpX = (int) pt[0];
        this.mLastWarpY = (int) pt[1];
        this.xX = pt[0];
        this.yY = pt[1];
        // Down, move and up events alike apply the chosen brush once each; push and pull also
        // restart the ring animation on every event.
        if (this.mode == MODE_WARP_PUSH) {
            circlemovePush(pt[0], pt[1], this.paint1);
            warpPush(pt[0], pt[1]);
        }
        if (this.mode == MODE_WARP_PULL) {
            circlemovePull(this.xX, this.yY, this.paint1);
            warpPull(pt[0], pt[1]);
        }
        if (this.mode == MODE_WARP_MOVE) {
            warpMove(pt[0], pt[1]);
            // Move and eraser modes hide the ring.
            this.touchCircle = false;
        }
        if (this.mode == MODE_WARP_ERASER) {
            warpEraser(pt[0], pt[1]);
            this.touchCircle = false;
        }
        invalidate();
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }
}
