/*
 * Drives the AllEdit activity under Robolectric with a darkened 120×80 test picture passed in
 * through the static Utils.imageHolder. It checks rotation, flips, filter thumbnails, the four
 * seek-bar adjustments and the picture returned by Next. setUp saves the static Utils bitmaps and
 * tearDown puts them back, so no test leaks a picture into the next.
 */
package com.pelverio.sixpackphotoeditor;

import static com.pelverio.sixpackphotoeditor.ShapeEditorTest.idle;
import static com.pelverio.sixpackphotoeditor.ShapeEditorTest.quadrants;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.norleNix.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllEditTest {
    private Bitmap savedHolder, savedTemp, savedSave, picture;
    private AllEdit edit;
    private ImageView image;

    @Before
    public void setUp() {
        savedHolder = Utils.imageHolder;
        savedTemp = Utils.tempBitmap;
        savedSave = Utils.saveBitmap;
        picture = quadrants(120, 80);
        // DARKEN against an opaque colour keeps the lower value of each channel, which caps red,
        // green and blue at 90, 120 and 150.
        new Canvas(picture).drawColor(Color.argb(255, 90, 120, 150), android.graphics.PorterDuff.Mode.DARKEN);
        Utils.imageHolder = picture;
        // The holder is set first so that the picture is in place when the activity is built.
        edit = Robolectric.buildActivity(AllEdit.class, new Intent(RuntimeEnvironment.getApplication(), AllEdit.class))
                .setup().get();
        idle(1600);
        image = edit.findViewById(R.id.image_edit);
    }

    @After
    public void tearDown() {
        Utils.imageHolder = savedHolder;
        Utils.tempBitmap = savedTemp;
        Utils.saveBitmap = savedSave;
    }

    private void click(int id) {
        // Idles for 1100 ms before each click so that work posted by earlier steps can run first.
        idle(1100);
        edit.findViewById(id).performClick();
    }

    private Bitmap shown() {
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private Bitmap screen() {
        // Draws the view itself rather than reading its bitmap, so a colour filter set on the view
        // shows in the pixels.
        Bitmap b = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(b));
        return b;
    }

    @Test
    public void rotatesLeftAndRightAndSavesTheTurnedPicture() {
        click(R.id.image_rotate_left);
        assertEquals(-90f, image.getRotation(), 0f);
        click(R.id.image_rotate_right);
        click(R.id.image_rotate_right);
        // The left turn gives -90, and two right turns of 90 each bring it to 90.
        assertEquals(90f, image.getRotation(), 0f);
        // a quarter turn saves all of the turned picture
        click(R.id.btnNext);
        Bitmap saved = Utils.saveBitmap;
        // A quarter turn swaps the sides: the 120×80 picture is saved 80 wide and 120 high, a
        // height-to-width ratio of 1.5.
        assertEquals(120f / 80, (float) saved.getHeight() / saved.getWidth(), 0.02f);
        // Turned a quarter clockwise, the saved point (20, 30) of 80×120 comes from source (30, 79
        // - 20) ≈ (30, 60); the next check maps (60, 90) back to (90, 19) ≈ (90, 20).
        assertEquals(picture.getPixel(30, 60), saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 4));
        assertEquals(picture.getPixel(90, 20), saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() * 3 / 4));
    }

    @Test
    public void flipsMirrorThePicture() {
        int w = picture.getWidth(), h = picture.getHeight();
        int[][] at = {{3, 5}, {100, 10}, {20, 70}, {110, 60}};
        click(R.id.flip_horizontal);
        for (int[] p : at) {
            // A horizontal flip moves x to w - 1 - x; for example, x = 3 reads source x = 116.
            assertEquals(picture.getPixel(w - 1 - p[0], p[1]), shown().getPixel(p[0], p[1]));
        }
        click(R.id.flip_vertical);
        for (int[] p : at) {
            // Both flips together make a half turn.
            assertEquals(picture.getPixel(w - 1 - p[0], h - 1 - p[1]), shown().getPixel(p[0], p[1]));
        }
        click(R.id.flip_horizontal);
        for (int[] p : at) {
            // The second horizontal flip cancels the first, leaving only the vertical one.
            assertEquals(picture.getPixel(p[0], h - 1 - p[1]), shown().getPixel(p[0], p[1]));
        }
    }

    @Test
    public void filterThumbnailsShowAndATapAppliesOne() {
        click(R.id.filter);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.filter_lay).getVisibility());
        ViewGroup thumbs = edit.findViewById(R.id.filter_layout);
        assertEquals(18, thumbs.getChildCount());
        ImageView grey = (ImageView) ((ViewGroup) thumbs.getChildAt(1)).getChildAt(1);
        // The thumbnail shows the source bitmap itself with a colour filter on the view, not a
        // filtered copy.
        assertSame(picture, ((BitmapDrawable) grey.getDrawable()).getBitmap());
        assertNotNull(grey.getColorFilter());
        grey.performClick();
        Bitmap s = screen();
        // Samples start at x = 5 and step a quarter of the width along the row a quarter of the
        // way down.
        for (int x = 5; x < s.getWidth(); x += s.getWidth() / 4) {
            int c = s.getPixel(x, s.getHeight() / 4);
            // The pixel is not black, and red, green and blue are within 1 of each other, which
            // makes it grey.
            assertTrue(Color.red(c) != 0 || Color.green(c) != 0);
            assertEquals(Color.red(c), Color.green(c), 1);
            assertEquals(Color.green(c), Color.blue(c), 1);
        }
    }

    @Test
    public void adjustmentsChangeThePictureWhenReleasedAndStartUnchanged() throws InterruptedException {
        int[] tools = {R.id.brightness, R.id.contrast, R.id.saturation, R.id.sharpen};
        int[] moved = {80, 80, 450, 90};
        SeekBar bar = edit.findViewById(R.id.bright_seek_bar);
        for (int i = 0; i < tools.length; i++) {
            click(tools[i]);
            assertEquals(View.VISIBLE, edit.findViewById(R.id.rl_bightness).getVisibility());
            Bitmap before = Utils.tempBitmap;
            // Releasing at the current progress must leave the picture unchanged.
            release(bar, bar.getProgress());
            assertTrue(before.sameAs(Utils.tempBitmap));
            release(bar, moved[i]);
            assertFalse(before.sameAs(Utils.tempBitmap));
            // Utils.tempBitmap must also be the bitmap the image view shows.
            assertSame(Utils.tempBitmap, shown());
        }
    }

    private void release(SeekBar bar, int progress) throws InterruptedException {
        // setProgress alone does not call onStopTrackingTouch, so the listener is called directly.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Polls up to 200 rounds, each a 10 ms real sleep plus 20 ms of idle time, until the
        // latest dialog closes; the assertion after the loop fails if it never does.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            idle(20);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nextReturnsThePictureOnScreen() {
        click(R.id.btnNext);
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Bitmap saved = Utils.saveBitmap;
        assertEquals(image.getWidth(), saved.getWidth());
        assertEquals(image.getHeight(), saved.getHeight());
        // (90, 20) is three quarters across and a quarter down the 120×80 picture, so with no turn
        // it lands at the same fractions of the saved one.
        assertEquals(picture.getPixel(90, 20), saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 4));
        assertEquals(picture.getPixel(30, 60), saved.getPixel(saved.getWidth() / 4, saved.getHeight() * 3 / 4));
    }
}
