/*
 * Tests the shape-warping screen that the editor opens, using native graphics so the pixels drawn
 * are real. setUp installs a four-colour test picture as the cropped photo and builds the editor,
 * then taps its shape button. It then builds the warp screen from the intent started for the
 * result. Tests switch modes with click(), warp with drag(), and compare snapshots from shot()
 * pixel by pixel through diff() and at(). The statics that the screens read and write are saved
 * and restored around each test.
 */
package com.pelverio.sixpackphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cymetia.shapeeditor.Activity_Main;
import com.cymetia.shapeeditor.WarpView;
import com.norleNix.Utils;

import net.alhazmy13.imagefilter.ImageFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeEditorTest {
    /**
     * Statics the editor and the warp screen read or write; restored in tearDown.
     */
    private Bitmap savedFinal, savedHolder, savedBitm;
    private EditorActivity editor;
    private Intent shapeIntent;
    private Activity_Main shape;
    private View canvas;

    @Before
    public void setUp() {
        savedFinal = CropImageActivity.finalBitmap;
        savedHolder = Utils.imageHolder;
        savedBitm = EditorActivity.bitm;
        // Must be set before the editor is built, because the editor starts from this picture,
        // which then appears as EditorActivity.bitm.
        CropImageActivity.finalBitmap = quadrants(160, 120);
        editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // Lets the editor's delayed start-up work run before its shape button is tapped.
        idle(600);
        editor.findViewById(R.id.btnshape).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        shapeIntent = started.intent;
        assertEquals(Activity_Main.class.getName(), shapeIntent.getComponent().getClassName());
        // The warp screen is started for a result with the editor's RESULT_FROM_EDIT code and with
        // "shapeok" set to false.
        assertEquals(EditorActivity.RESULT_FROM_EDIT, started.requestCode);
        assertFalse(shapeIntent.getBooleanExtra("shapeok", true));
        shape = Robolectric.buildActivity(Activity_Main.class, shapeIntent).setup().get();
        // Gives the warp screen time to lay out, so the canvas has its final size before any
        // snapshot.
        idle(100);
        canvas = shape.findViewById(R.id.signature_canvas);
    }

    @After
    public void tearDown() {
        CropImageActivity.finalBitmap = savedFinal;
        Utils.imageHolder = savedHolder;
        EditorActivity.bitm = savedBitm;
    }

    /**
     * Fills the whole picture red, then paints the other three quarters, using a fresh Canvas for
     * each so the previous clip no longer applies. For 160x120, green covers x 80 to 159 and y 0
     * to 59, blue covers x 0 to 79 and y 60 to 119, and yellow covers the lower right.
     */
    static Bitmap quadrants(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.RED);
        c.clipRect(w / 2, 0, w, h / 2);
        c.drawColor(Color.GREEN);
        c = new Canvas(b);
        c.clipRect(0, h / 2, w / 2, h);
        c.drawColor(Color.BLUE);
        c = new Canvas(b);
        c.clipRect(w / 2, h / 2, w, h);
        c.drawColor(Color.YELLOW);
        return b;
    }

    /**
     * Advances the main looper clock by ms and runs every task due in that time; ExitActivityTest
     * uses this too.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Bitmap shot() {
        // Renders the canvas view at its current size into a fresh bitmap, so each call is an
        // independent snapshot.
        Bitmap b = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(b));
        return b;
    }

    /**
     * Counts pixels that differ, walking a's size; b must be at least as large as a.
     */
    private static int diff(Bitmap a, Bitmap b) {
        int n = 0;
        for (int y = 0; y < a.getHeight(); y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) {
                    n++;
                }
            }
        }
        return n;
    }

    // touches near a quadrant corner of the picture, as a finger would on the frame drawn before
    private void drag(float fx, float fy, float tx, float ty) {
        shot();
        // The touch point sits 6 px left of and above the view centre, where the four quarters
        // meet, offset by (fx, fy).
        float cx = canvas.getWidth() / 2f - 6, cy = canvas.getHeight() / 2f - 6;
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx + fx, cy + fy, 0));
        // Thirty moves, 10 ms apart, step in equal parts from the start point to the end point;
        // the up event comes at 310 ms.
        for (int i = 1; i <= 30; i++) {
            float x = cx + fx + (tx - fx) * i / 30f, y = cy + fy + (ty - fy) * i / 30f;
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 310, MotionEvent.ACTION_UP, cx + tx, cy + ty, 0));
        idle(1000);
    }

    private void click(int id) {
        // Advances 1100 ms before each click, so that clicks are always spaced more than a second
        // apart.
        idle(1100);
        shape.findViewById(id).performClick();
    }

    @Test
    public void showsTheEditorsPhotoAtItsAspect() {
        Bitmap photo = EditorActivity.bitm;
        // The canvas keeps the photo's width-to-height ratio to within 0.02.
        assertEquals((float) photo.getWidth() / photo.getHeight(), (float) canvas.getWidth() / canvas.getHeight(), 0.02f);
        Bitmap shown = shot();
        // The quarter points (1/4, 1/4), (3/4, 1/4), (1/4, 3/4) and (3/4, 3/4) each fall in the
        // middle of a different coloured quarter.
        int[][] at = {{1, 1}, {3, 1}, {1, 3}, {3, 3}};
        for (int[] p : at) {
            assertEquals(photo.getPixel(photo.getWidth() * p[0] / 4, photo.getHeight() * p[1] / 4),
                    shown.getPixel(shown.getWidth() * p[0] / 4, shown.getHeight() * p[1] / 4));
        }
    }

    private int at(int dx, int dy) {
        Bitmap b = shot();
        // Reads the pixel at (dx, dy) from the view centre in a fresh snapshot.
        return b.getPixel(b.getWidth() / 2 + dx, b.getHeight() / 2 + dy);
    }

    @Test
    public void eachModeWarpsTheTouchedPartItsOwnWay() {
        // the finger is 6 px left of the edge between the red and the green quarter
        assertEquals(Color.RED, at(-3, -6));
        assertEquals(Color.GREEN, at(3, -6));
        click(R.id.lay_push);
        assertTrue(shape.findViewById(R.id.lay_push).isSelected());
        drag(0, 0, 0, 0);
        // A push at the touch point shoves red rightward, past the red-green edge.
        assertEquals(Color.RED, at(3, -6));
        click(R.id.btn_restore);
        click(R.id.lay_pull);
        assertFalse(shape.findViewById(R.id.lay_push).isSelected());
        drag(0, 0, 0, 0);
        // A pull draws green leftward into the point 3 px left of the centre.
        assertEquals(Color.GREEN, at(-3, -6));
        click(R.id.btn_restore);
        click(R.id.lay_move);
        drag(0, 0, 0, 0);
        // A move that ends where it began changes nothing; a 20 px rightward move carries red
        // across the edge.
        assertEquals(Color.RED, at(-3, -6));
        assertEquals(Color.GREEN, at(3, -6));
        drag(0, 0, 20, 0);
        assertEquals(Color.RED, at(3, -6));
    }

    @Test
    public void eraseBringsBackTheTouchedPart() {
        Bitmap original = shot();
        click(R.id.lay_push);
        drag(0, 0, 0, 0);
        int pushed = diff(original, shot());
        // A push changes more than 50 pixels, and erasing at the same spot must undo at least
        // three quarters of that change.
        assertTrue(pushed > 50);
        click(R.id.lay_erase);
        drag(0, 0, 0, 0);
        assertTrue(diff(original, shot()) < pushed / 4);
    }

    @Test
    public void restoreGivesBackTheUnwarpedPicture() {
        Bitmap original = shot();
        click(R.id.lay_pull);
        drag(0, 0, 15, 15);
        assertTrue(diff(original, shot()) > 50);
        click(R.id.btn_restore);
        // Restore returns every pixel exactly, not just most of them.
        assertEquals(0, diff(original, shot()));
    }

    @Test
    public void compareShowsTheOriginalWhileHeld() {
        Bitmap original = shot();
        click(R.id.lay_push);
        drag(0, 0, 10, 10);
        Bitmap warped = shot();
        int warpedDiff = diff(original, warped);
        View compare = shape.findViewById(R.id.compare);
        long t = SystemClock.uptimeMillis();
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // While compare is held, the view is close to the original. On release it shows the warped
        // picture again exactly.
        assertTrue(diff(original, shot()) < warpedDiff / 10);
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(0, diff(warped, shot()));
    }

    @Test
    public void saveReturnsTheWarpedPictureToTheEditor() throws InterruptedException {
        Bitmap photo = EditorActivity.bitm;
        click(R.id.lay_push);
        drag(0, 0, 20, 0);
        click(R.id.save);
        assertTrue(shape.isFinishing());
        // Save finishes with RESULT_OK and hands over, in Utils.imageHolder, a picture at the
        // photo's own size that differs from it in more than 50 pixels.
        assertEquals(Activity.RESULT_OK, shadowOf(shape).getResultCode());
        Bitmap saved = Utils.imageHolder;
        assertEquals(photo.getWidth(), saved.getWidth());
        assertEquals(photo.getHeight(), saved.getHeight());
        assertTrue(diff(photo, saved) > 50);

        // The result is fed back with the original request intent. The editor then shows and keeps
        // the very same bitmap object, not a copy.
        shadowOf(editor).receiveResult(shapeIntent, Activity.RESULT_OK, null);
        ImageView shown = editor.findViewById(R.id.ivPhotoImage);
        assertSame(saved, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertSame(saved, EditorActivity.bitm);

        LinearLayout strip = EditorTest.filterStrip(editor);
        editor.findViewById(R.id.btnfilter).performClick();
        ((ViewGroup) strip.getChildAt(1)).getChildAt(0).performClick();
        Bitmap gray = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(0, diff(ImageFilter.applyFilter(saved, ImageFilter.Filter.GRAY), gray));
    }

    @Test
    public void fifthButtonShowsAndHidesTheGrid() {
        Bitmap picture = shot();
        // The edit button draws the mesh over the picture, changing more than 500 pixels.
        click(R.id.lay_edit);
        Bitmap grid = shot();
        assertTrue(diff(picture, grid) > 500);
        // thin black lines join neighbouring mesh points: the middle of each cell keeps the picture's colour
        int cells = EditorActivity.w / 6;
        // Samples one cell centre per cell along the diagonal. For example, with 10 cells on a
        // 200-wide view, x runs 10, 30, 50, and so on.
        for (int i = 0; i < cells; i++) {
            int x = (int) ((i + 0.5f) * grid.getWidth() / cells), y = (int) ((i + 0.5f) * grid.getHeight() / cells);
            assertEquals(picture.getPixel(x, y), grid.getPixel(x, y));
        }
        // Lines only darken: no pixel's channel sum may rise above the picture's.
        for (int y = 0; y < grid.getHeight(); y++) {
            for (int x = 0; x < grid.getWidth(); x++) {
                int g = grid.getPixel(x, y), p = picture.getPixel(x, y);
                assertTrue(Color.red(g) + Color.green(g) + Color.blue(g) <= Color.red(p) + Color.green(p) + Color.blue(p));
            }
        }
        // A second tap removes the mesh completely.
        click(R.id.lay_edit);
        assertEquals(0, diff(picture, shot()));
    }

    @Test
    public void aWiderPictureFitsATallViewBetweenBlackBars() {
        WarpView warp = new WarpView(shape);
        warp.setWarpBitmap(quadrants(160, 120));
        // In a 100x200 view, the 160x120 picture is scaled by 100/160 = 0.625 to 100x75. Centring
        // it leaves (200 − 75) / 2 = 62.5 rows of black above and below.
        warp.layout(0, 0, 100, 200);
        Bitmap b = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        warp.draw(new Canvas(b));
        // 100 x 75 from y 62.5
        assertEquals(Color.BLACK, b.getPixel(50, 30));
        assertEquals(Color.BLACK, b.getPixel(50, 170));
        // y = 66 lies in the top half of the picture and y = 134 in the bottom half, since the
        // middle is at 62.5 + 37.5 = 100.
        assertEquals(Color.RED, b.getPixel(2, 66));
        assertEquals(Color.GREEN, b.getPixel(97, 66));
        assertEquals(Color.BLUE, b.getPixel(2, 134));
        assertEquals(Color.YELLOW, b.getPixel(97, 134));
    }

    @Test
    public void backReturnsCanceledWithoutChange() {
        // Cleared first, so that back leaving it untouched can be told apart from back writing it.
        Utils.imageHolder = null;
        click(R.id.lay_push);
        drag(0, 0, 20, 0);
        click(R.id.back);
        assertTrue(shape.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(shape).getResultCode());
        assertSame(null, Utils.imageHolder);
        // Back finishes with RESULT_CANCELED and leaves the editor's picture in place.
        assertNotSame(null, EditorActivity.bitm);
    }
}
