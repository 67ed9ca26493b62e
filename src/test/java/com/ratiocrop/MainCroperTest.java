/*
 * Exercises the ratio crop screen under Robolectric with native graphics, so bitmaps hold real
 * pixels. Test pictures are red on the left half and blue on the right and are handed over through
 * Utils.imageHolder. Crops are checked by aspect, size and sampled colours, read either from
 * CropImageView.getCroppedImage or from the file whose path Done leaves in Utils.uriHolder. setUp
 * saves both holders and clears uriHolder, so a stale path cannot satisfy a check; tearDown
 * restores them. One test goes through the adjust screen's crop request and feeds the result back
 * to it.
 */
package com.ratiocrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.norleNix.Utils;
import com.pelverio.sixpackphotoeditor.AllEdit;
import com.pelverio.sixpackphotoeditor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainCroperTest {
    private Bitmap savedImage;
    private Uri savedUri;

    @Before
    public void setUp() {
        savedImage = Utils.imageHolder;
        savedUri = Utils.uriHolder;
        // Starting from null lets backCancels prove that a cancel writes no path.
        Utils.uriHolder = null;
    }

    @After
    public void tearDown() {
        Utils.imageHolder = savedImage;
        Utils.uriHolder = savedUri;
    }

    /** A picture whose left half is red and right half blue. */
    private static Bitmap picture(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        // For w = 200 the blue rectangle covers x 100 to 200, so x 50 is red and x 150 is blue.
        new Canvas(bitmap).drawRect(w / 2f, 0, w, h, blue);
        return bitmap;
    }

    private static void tap(View view) {
        // Two seconds of looper time pass before each click so delayed work the screen posted has
        // run; the idle after the click runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drag(View view, float x1, float y1, float x2, float y2) {
        // Down, a midway move, the end move and up share one down time and step 10 ms apart, so
        // the view sees one continuous gesture in its own pixel coordinates.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static void assertAspect(float expected, Bitmap bitmap) {
        // The 0.02 tolerance absorbs whole-pixel rounding: a 200-wide 16:9 crop is 112 or 113
        // tall, giving 1.786 or 1.770 against 1.778.
        assertEquals(expected, (float) bitmap.getWidth() / bitmap.getHeight(), 0.02f);
    }

    private static void assertRedLeftBlueRight(Bitmap bitmap) {
        // Samples sit at a quarter and three quarters of the width on the middle row, away from
        // the colour border; the 200 and 60 thresholds allow for resampling shifting colours
        // slightly.
        int left = bitmap.getPixel(bitmap.getWidth() / 4, bitmap.getHeight() / 2);
        int right = bitmap.getPixel(bitmap.getWidth() * 3 / 4, bitmap.getHeight() / 2);
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 60);
        assertTrue(Color.blue(right) > 200 && Color.red(right) < 60);
    }

    private static MainCroper croper(Bitmap picture) {
        Utils.imageHolder = picture;
        return Robolectric.buildActivity(MainCroper.class,
                new Intent(RuntimeEnvironment.getApplication(), MainCroper.class)).setup().get();
    }

    @Test
    public void cropFromTheAdjustScreenComesBackToIt() {
        Utils.imageHolder = picture(200, 200);
        AllEdit allEdit = Robolectric.buildActivity(AllEdit.class,
                new Intent(RuntimeEnvironment.getApplication(), AllEdit.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(allEdit.findViewById(R.id.cropper));
        // The crop screen was started for a result; request.intent is reused to build that screen
        // and to return its answer.
        ShadowActivity.IntentForResult request = shadowOf(allEdit).getNextStartedActivityForResult();
        assertEquals(MainCroper.class.getName(), request.intent.getComponent().getClassName());

        MainCroper croper = Robolectric.buildActivity(MainCroper.class, request.intent).setup().get();
        tap(croper.findViewById(R.id.button16_9));
        tap(croper.findViewById(R.id.buttonDone));
        assertTrue(croper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(croper).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(Utils.uriHolder.getPath());
        // With 16:9 on a 200x200 picture the widest frame that fits is 200 by about 112.
        assertEquals(200, saved.getWidth());
        assertAspect(16f / 9, saved);

        // Returning RESULT_OK to the adjust screen makes it show the saved crop; the idle runs the
        // work it posts.
        shadowOf(allEdit).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        ImageView shown = allEdit.findViewById(R.id.image_edit);
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertAspect(16f / 9, bitmap);
        assertRedLeftBlueRight(bitmap);

        tap(allEdit.findViewById(R.id.flip_horizontal));
        Bitmap flipped = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertAspect(16f / 9, flipped);
        // After the horizontal flip the left quarter must be blue while the image keeps 16:9, so
        // the flip acts on the cropped picture.
        int left = flipped.getPixel(flipped.getWidth() / 4, flipped.getHeight() / 2);
        assertTrue(Color.blue(left) > 200 && Color.red(left) < 60);
    }

    @Test
    public void eachRatioButtonSetsTheFrame() {
        MainCroper croper = croper(picture(300, 200));
        CropImageView view = croper.findViewById(R.id.cropImageView);
        int[] ids = {R.id.button1_1, R.id.button16_9, R.id.button3_4, R.id.button4_3, R.id.button9_16,
                R.id.buttonCustom, R.id.buttonFitImage};
        // Custom and Fit image both expect 1.5, the 300x200 picture's own ratio.
        float[] aspects = {1f, 16f / 9, 3f / 4, 4f / 3, 9f / 16, 1.5f, 1.5f};
        for (int i = 0; i < ids.length; i++) {
            tap(croper.findViewById(ids[i]));
            assertTrue(croper.findViewById(ids[i]).isSelected());
            Bitmap crop = view.getCroppedImage();
            assertAspect(aspects[i], crop);
            // The frame is as large as fits, so one side spans the picture: 16:9 gives 300 by
            // about 169, 3:4 gives 150 by 200.
            assertTrue(crop.getWidth() == 300 || crop.getHeight() == 200);
        }
        // Selection is exclusive: tapping later buttons clears the first one.
        assertFalse(croper.findViewById(R.id.button1_1).isSelected());

        // free: dragging the whole-picture frame's left edge to the middle narrows it, the height stays
        tap(croper.findViewById(R.id.buttonFree));
        // s is the letterboxing fit scale from picture to view pixels; for a 600x600 view s =
        // min(2, 3) = 2 and the picture's left edge lands at (600 - 600) / 2 = 0.
        float s = Math.min(view.getWidth() / 300f, view.getHeight() / 200f);
        float left = (view.getWidth() - 300 * s) / 2, middle = view.getHeight() / 2f;
        // Moving the left edge right by 150 picture pixels leaves 300 - 150 = 150 wide.
        drag(view, left, middle, left + 150 * s, middle);
        Bitmap free = view.getCroppedImage();
        assertEquals(150, free.getWidth(), 2);
        assertEquals(200, free.getHeight());

        // 1:1 keeps the square under the same drag (frame 200x200 from x 50 to 250, its left edge to x 150)
        tap(croper.findViewById(R.id.button1_1));
        drag(view, left + 50 * s, middle, left + 150 * s, middle);
        Bitmap square = view.getCroppedImage();
        // The ratio lock shrinks the height with the width, so the result is about 100x100.
        assertEquals(100, square.getWidth(), 2);
        assertAspect(1f, square);

        // circle: an oval crop, saved with its transparent corners
        tap(croper.findViewById(R.id.buttonCircle));
        // Tapping Circle resets the frame: the file is 200x200, the largest square in 300x200, not
        // the 100-wide square dragged above.
        tap(croper.findViewById(R.id.buttonDone));
        assertEquals(Activity.RESULT_OK, shadowOf(croper).getResultCode());
        Bitmap circle = BitmapFactory.decodeFile(Utils.uriHolder.getPath());
        assertEquals(200, circle.getWidth());
        assertEquals(200, circle.getHeight());
        // Pixel (3, 3) lies outside the inscribed circle and is transparent; the centre (100, 100)
        // is opaque.
        assertEquals(0, Color.alpha(circle.getPixel(3, 3)));
        assertEquals(255, Color.alpha(circle.getPixel(100, 100)));
    }

    @Test
    public void rotateTurnsThePicture() {
        MainCroper croper = croper(picture(300, 200));
        CropImageView view = croper.findViewById(R.id.cropImageView);
        tap(croper.findViewById(R.id.buttonRotateRight));
        Bitmap turned = view.getCroppedImage();
        // A right turn makes 300x200 into 200x300 and moves the red left half to the top, so y 50
        // is red and y 250 is blue.
        assertEquals(200, turned.getWidth());
        assertEquals(300, turned.getHeight());
        assertEquals(Color.RED, turned.getPixel(100, 50));
        assertEquals(Color.BLUE, turned.getPixel(100, 250));

        tap(croper.findViewById(R.id.button16_9));
        tap(croper.findViewById(R.id.buttonRotateLeft));
        tap(croper.findViewById(R.id.buttonRotateLeft));
        Bitmap ratio = view.getCroppedImage();
        // After right, left, left the picture is 200x300 again; the 16:9 frame keeps its ratio
        // rather than swapping, giving 200 by about 112.
        assertEquals(200, ratio.getWidth());
        assertAspect(16f / 9, ratio);

        // custom follows the picture's own ratio as it turns
        tap(croper.findViewById(R.id.buttonCustom));
        // The turns so far net one left turn, making the picture 200x300 with Custom at 2:3; this
        // right turn restores 300x200 with red left and blue right.
        tap(croper.findViewById(R.id.buttonRotateRight));
        Bitmap custom = view.getCroppedImage();
        assertEquals(300, custom.getWidth());
        assertEquals(200, custom.getHeight());
        assertRedLeftBlueRight(custom);
    }

    @Test
    public void backCancels() {
        MainCroper croper = croper(picture(30, 20));
        // The on-screen back button ends the screen with RESULT_CANCELED.
        tap(croper.findViewById(R.id.back));
        assertTrue(croper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(croper).getResultCode());

        MainCroper byKey = croper(picture(30, 20));
        // The hardware back key is sent as down then up and must cancel the same way as the
        // button.
        byKey.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        byKey.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(byKey.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(byKey).getResultCode());
        // Neither cancel wrote a path into the holder cleared in setUp.
        assertNull(Utils.uriHolder);
    }
}
