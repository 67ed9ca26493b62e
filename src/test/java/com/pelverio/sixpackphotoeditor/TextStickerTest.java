/*
 * Tests the text-sticker flow from the editor to the text screen and back. Helpers open the text
 * screen from the intent the editor started, type text and feed the result back to the editor,
 * find the stickers in the editor's layer, and read a sticker's TextView. The one test chains the
 * steps in order: style and add a text, then move and scale it. It then edits it by double tap,
 * adds a second text and an empty one, and deletes both. The statics the two screens share are
 * saved and restored, except snap_text, which is cleared.
 */
package com.pelverio.sixpackphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norleNix.Utils;
import com.stickertext.DragTextView;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {
    /**
     * Text screen and editor statics captured in setUp and written back in tearDown.
     */
    private String savedTextFrom, savedAddText;
    private int savedColor, savedNo;
    private Typeface savedType;
    private Bitmap savedFinal, savedBitm;

    @Before
    public void setUp() {
        savedTextFrom = Utils.textFrom;
        savedAddText = Utils.add_text;
        savedColor = Utils.font_color;
        savedType = Utils.font_type;
        savedNo = TextAdd.no;
        savedFinal = CropImageActivity.finalBitmap;
        savedBitm = EditorActivity.bitm;
    }

    @After
    public void tearDown() {
        Utils.textFrom = savedTextFrom;
        Utils.add_text = savedAddText;
        Utils.font_color = savedColor;
        Utils.font_type = savedType;
        TextAdd.no = savedNo;
        // Cleared rather than restored, since setUp saves no value for it.
        TextAdd.snap_text = null;
        CropImageActivity.finalBitmap = savedFinal;
        EditorActivity.bitm = savedBitm;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens the text screen the editor started, with the intent it started. */
    private static TextAdd textScreen(EditorActivity editor, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(TextAdd.class.getName(), started.intent.getComponent().getClassName());
        // Checks that the started screen is the text screen and that the request code matches,
        // then builds it from that same intent.
        assertEquals(requestCode, started.requestCode);
        return Robolectric.buildActivity(TextAdd.class, started.intent).setup().get();
    }

    /** Types the text, taps Next and hands the result back to the editor. */
    private static void next(EditorActivity editor, TextAdd screen, String text) {
        ((EditText) screen.findViewById(R.id.snap_text)).setText(text);
        // Next must finish the text screen; its result code and intent are then handed to the
        // editor.
        screen.findViewById(R.id.btnNext).performClick();
        assertTrue(screen.isFinishing());
        shadowOf(editor).receiveResult(new Intent(editor, TextAdd.class), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        // Lets the editor's posted handling of the result run.
        idle(50);
    }

    /**
     * Walks the view tree depth first and collects every DragTextView. It does not look inside
     * one, so nested stickers would not be counted.
     */
    private static List<DragTextView> stickers(View v, List<DragTextView> found) {
        if (v instanceof DragTextView) {
            found.add((DragTextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                stickers(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }

    private static List<DragTextView> stickers(EditorActivity editor) {
        return stickers(editor.findViewById(R.id.sticker_text), new ArrayList<DragTextView>());
    }

    private static TextView textOf(DragTextView sticker) {
        // A sticker's first child is a group whose first child is the TextView; index 1 is the
        // delete icon and index 2 the handle.
        return (TextView) ((ViewGroup) sticker.getChildAt(0)).getChildAt(0);
    }

    private static void touch(View v, long downTime, long time, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(downTime, time, action, x, y, 0);
        v.dispatchTouchEvent(e);
        // The event is recycled after dispatch, so the view must not keep it.
        e.recycle();
    }

    private static void assertCentredOnPhoto(EditorActivity editor, DragTextView sticker) {
        View photo = editor.findViewById(R.id.ivPhotoImage);
        int[] p = new int[2], s = new int[2];
        photo.getLocationOnScreen(p);
        sticker.getLocationOnScreen(s);
        // Within 2 px on each axis, the sticker's centre lies on the photo's centre.
        assertEquals(p[0] + photo.getWidth() / 2f, s[0] + sticker.getWidth() / 2f, 2);
        assertEquals(p[1] + photo.getHeight() / 2f, s[1] + sticker.getHeight() / 2f, 2);
    }

    /** Taps the text, so that its delete icon shows, then taps the icon. */
    private static void delete(DragTextView sticker) {
        long t = SystemClock.uptimeMillis();
        touch(textOf(sticker), t, t, MotionEvent.ACTION_DOWN, 10, 10);
        touch(textOf(sticker), t, t + 30, MotionEvent.ACTION_UP, 10, 10);
        // Waits 400 ms after the tap so the delete icon has shown before its visibility is
        // checked.
        idle(400);
        View delete = sticker.getChildAt(1);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
    }

    @Test
    public void styledTextStandsOnThePhotoAndIsEditedMovedAndDeleted() throws Exception {
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // A solid blue 120x90 photo is installed before the editor is built, so the editor starts
        // from it.
        CropImageActivity.finalBitmap = photo;
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class,
                new Intent(Intent.ACTION_MAIN).setClassName("com.pelverio.sixpackphotoeditor",
                        EditorActivity.class.getName())).setup().get();
        idle(600);

        editor.findViewById(R.id.btnText).performClick();
        TextAdd screen = textScreen(editor, EditorActivity.RESULT_FROM_STICK_LIB);

        // font: the strip is filled from assets/font in the background
        List<String> fonts = Arrays.asList(screen.getAssets().list("font"));
        screen.findViewById(R.id.font).performClick();
        ViewGroup strip = screen.findViewById(R.id.font_layout);
        // Fonts load in the background, so the loop polls up to 200 rounds until the strip holds
        // one entry per file in assets/font.
        for (int i = 0; i < 200 && strip.getChildCount() < fonts.size(); i++) {
            idle(10);
            Thread.sleep(5);
        }
        // Strip positions follow the asset listing order, so the serif file's index in that list
        // is its entry in the strip.
        int serif = fonts.indexOf("DejaVuSerif.ttf");
        ((ViewGroup) strip.getChildAt(serif)).getChildAt(0).performClick();

        // colour: drag over the colour map
        screen.findViewById(R.id.color).performClick();
        View map = screen.findViewById(R.id.color_image);
        touch(map, 0, 0, MotionEvent.ACTION_DOWN, 20, 10);
        touch(map, 0, 10, MotionEvent.ACTION_MOVE, 20, 10);
        // The expected colour is the colour map's pixel at the touch point (20, 10), forced opaque
        // by OR-ing in the alpha byte.
        int picked = BitmapFactory.decodeResource(screen.getResources(), R.drawable.nko_colormap).getPixel(20, 10)
                | 0xff000000;
        // Guards against a black pixel, which could not be told apart from a default text colour.
        assertNotEquals(Color.BLACK, picked);

        screen.findViewById(R.id.align).performClick();
        screen.findViewById(R.id.align_right).performClick();
        screen.findViewById(R.id.font_style).performClick();
        screen.findViewById(R.id.italic_underline).performClick();
        next(editor, screen, "Hello");

        List<DragTextView> added = stickers(editor);
        assertEquals(1, added.size());
        DragTextView sticker = added.get(0);
        // The new sticker is centred on the photo and carries every choice made on the text
        // screen: text, colour, italic serif font, right alignment and underline.
        assertCentredOnPhoto(editor, sticker);
        TextView text = textOf(sticker);
        assertEquals("Hello", text.getText().toString());
        assertEquals(picked, text.getCurrentTextColor());
        Typeface font = Typeface.createFromAsset(screen.getAssets(), "font/DejaVuSerif.ttf");
        assertSame(Typeface.create(font, Typeface.ITALIC), text.getTypeface());
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, text.getGravity());
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);

        // a drag on the text moves it
        int left = sticker.getLeft(), top = sticker.getTop();
        long t = SystemClock.uptimeMillis();
        touch(text, t, t, MotionEvent.ACTION_DOWN, 10, 10);
        touch(text, t, t + 20, MotionEvent.ACTION_MOVE, 40, 30);
        touch(text, t, t + 30, MotionEvent.ACTION_UP, 40, 30);
        idle(400);
        // The drag runs from (10, 10) to (40, 30), so the sticker moves by (30, 20).
        assertEquals(left + 30, sticker.getLeft());
        assertEquals(top + 20, sticker.getTop());

        // its handle, pulled away, scales and turns it
        float size = text.getTextSize();
        int[] at = new int[2];
        sticker.getChildAt(2).getLocationOnScreen(at);
        // Pulling the handle 55 px down enlarges the text and turns the sticker more than 1 degree
        // away from 0.
        touch(sticker.getChildAt(2), t, t, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5);
        touch(sticker.getChildAt(2), t, t + 10, MotionEvent.ACTION_MOVE, at[0] + 5, at[1] + 60);
        assertTrue(text.getTextSize() > size);
        assertNotEquals(0f, sticker.getRotation(), 1f);

        // a double tap opens the text screen with its text; the result replaces it
        t = SystemClock.uptimeMillis();
        // Two taps 100 ms apart form a double tap, which reopens the text screen with
        // RESULT_FROM_EDIT_TEXT and the current text preset.
        touch(text, t, t, MotionEvent.ACTION_DOWN, 10, 10);
        touch(text, t, t + 30, MotionEvent.ACTION_UP, 10, 10);
        touch(text, t + 100, t + 100, MotionEvent.ACTION_DOWN, 10, 10);
        touch(text, t + 100, t + 130, MotionEvent.ACTION_UP, 10, 10);
        screen = textScreen(editor, EditorActivity.RESULT_FROM_EDIT_TEXT);
        assertEquals("Hello", Utils.textFrom);
        assertEquals("Hello", ((EditText) screen.findViewById(R.id.snap_text)).getText().toString());
        next(editor, screen, "Bye");
        assertEquals(1, stickers(editor).size());
        // The edit updates the same TextView in place rather than adding a sticker.
        assertEquals("Bye", text.getText().toString());

        // a second text; an empty text adds nothing
        editor.findViewById(R.id.btnText).performClick();
        // A second non-empty text adds a second sticker, also centred on the photo.
        next(editor, textScreen(editor, EditorActivity.RESULT_FROM_STICK_LIB), "Two");
        editor.findViewById(R.id.btnText).performClick();
        // An empty text adds nothing, so the count stays at 2.
        next(editor, textScreen(editor, EditorActivity.RESULT_FROM_STICK_LIB), "");
        added = stickers(editor);
        assertEquals(2, added.size());
        // The list order is not fixed, so the second sticker is whichever one is not the first.
        DragTextView two = added.get(0) == sticker ? added.get(1) : added.get(0);
        assertCentredOnPhoto(editor, two);

        // tap the first one and its delete icon removes it, then the second
        delete(sticker);
        // Deleting the first sticker leaves only "Two"; deleting that one empties the layer.
        added = stickers(editor);
        assertEquals(1, added.size());
        assertEquals("Two", textOf(added.get(0)).getText().toString());
        delete(two);
        assertEquals(0, stickers(editor).size());
    }
}
