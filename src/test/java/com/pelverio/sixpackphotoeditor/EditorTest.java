/*
 * Runs the photo flow end to end under Robolectric with native graphics on a 360×640 dp screen.
 * The flow covers a gallery pick on MynewPhotos, the crop screens, EditorActivity with its
 * stickers, filters and shape editor, and then the ViewImage screen. Helpers chain the screens by
 * taking the intent a shadow activity recorded as started, building the target activity with it
 * and handing results back through receiveResult. Results are checked by pixels: test pictures are
 * four colour quadrants, sticker controls are found by the centroid of exact red and blue pixels,
 * and colours match within 40 per channel to absorb JPEG loss.
 */
package com.pelverio.sixpackphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.cymetia.shapeeditor.Activity_Main;
import com.newsticker.StickerViews;
import com.norleNix.BitmapCompression;
import com.norleNix.Utils;
import com.stickers.StickerGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EditorTest {

    /**
     * The colour the first grid sticker is drawn in, as read back from the frame, the saved file
     * and the viewer.
     */
    private static final int STICKER = 0xFF795548;

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // as on a device, the public Pictures folder inside the external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
    }

    @Test
    public void cropRotateThenDoneOpensEditorWithCropAndSkipWithWholePicture() throws Exception {
        // With rotation and Done, the 200×150 picture comes back turned a quarter clockwise:
        // taller than wide, with its blue bottom-left quadrant now at top left and red at top
        // right.
        Bitmap done = shown(openEditor(true, true));
        assertTrue(done.getHeight() > done.getWidth());
        assertColor(Color.BLUE, at(done, 0, 0));
        assertColor(Color.RED, at(done, 1, 0));

        // Skip ignores the turn and gives the whole unturned picture, red at top left, saved at
        // its full 200-pixel width.
        Bitmap skip = shown(openEditor(true, false));
        assertTrue(skip.getWidth() > skip.getHeight());
        assertColor(Color.RED, at(skip, 0, 0));
        assertEquals(200, savedTemp().getWidth());
    }

    @Test
    public void stickerIsPlacedMovedTurnedFadedTintedAndDeleted() throws Exception {
        EditorActivity editor = openEditor(false, false);
        FrameLayout frame = editor.findViewById(R.id.sticker_frame);
        addSticker(editor, null);
        Bitmap shot = render(frame);
        // The red and blue centroids are the selected sticker's delete button and handle, which
        // sit at opposite corners with the delete button up and to the left.
        PointF del = centroid(shot, Color.RED), handle = centroid(shot, Color.BLUE);
        assertTrue(del.x < handle.x && del.y < handle.y);
        // The midpoint of the two is the sticker's centre; cx is set 100 px left of it, where the
        // drag below moves the sticker.
        float cx = (del.x + handle.x) / 2 - 100, cy = (del.y + handle.y) / 2;

        // Drags from the centre 100 px to the left, and the handle must follow by the same 100 px.
        touch(frame, cx + 100, cy, cx, cy, cx, cy);
        assertNear(handle.x - 100, handle.y, centroid(render(frame), Color.BLUE));
        float hx = handle.x - 100 - cx, hy = handle.y - cy;
        // Drags the handle from offset (hx, hy) to (hy, -hx) × 0.8, a quarter turn anticlockwise
        // on screen at 80% size; for example, an offset of (40, 30) goes to (24, -32).
        touch(frame, cx + hx, cy + hy, cx + hy * 0.8f, cy - hx * 0.8f, cx + hy * 0.8f, cy - hx * 0.8f);
        shot = render(frame);
        assertNear(cx + hy * 0.8f, cy - hx * 0.8f, centroid(shot, Color.BLUE));
        // The delete button stays opposite the handle through the centre.
        assertNear(cx - hy * 0.8f, cy + hx * 0.8f, centroid(shot, Color.RED));

        StickerViews second = addSticker(editor, null);
        ((SeekBar) editor.findViewById(R.id.slider_view_seek_bar)).setProgress(150);
        // A tap at cx, cy selects the first sticker, which then gets opacity 100 and the chosen
        // colour.
        touch(frame, cx, cy, cx, cy);
        tap(editor, R.id.btnOpacity);
        ((SeekBar) editor.findViewById(R.id.slider_view_seek_bar)).setProgress(100);
        tap(editor, R.id.btnColor);
        View picker = editor.findViewById(R.id.picker3);
        // 3.5/17 of the width is the middle of the fourth of 17 equal slots across the picker.
        touch(picker, picker.getWidth() * 3.5f / 17, picker.getHeight() / 2f, picker.getWidth() * 3.5f / 17, picker.getHeight() / 2f);
        shot = render(frame);
        // The second sticker sits at the frame centre, and the first sits at cx, cy.
        int tapped = shot.getPixel((int) cx, (int) cy), other = shot.getPixel(frame.getWidth() / 2, frame.getHeight() / 2);
        assertEquals(100, Color.alpha(tapped), 2);
        // Alpha is forced to 255 so that only the hue is compared here; alpha is checked
        // separately.
        assertColor(Color.parseColor("#4182b6"), tapped | 0xFF000000);
        assertEquals(150, Color.alpha(other), 2);
        assertColor(STICKER, other | 0xFF000000);

        // With only the selected sticker's controls expected on screen, the red centroid is the
        // first sticker's delete button.
        del = centroid(shot, Color.RED);
        touch(frame, del.x, del.y, del.x, del.y);
        assertEquals(1, frame.getChildCount());
        assertSame(second, frame.getChildAt(0));
    }

    @Test
    public void colourTintsTheChosenStickerInItsOwnShape() throws Exception {
        EditorActivity editor = openEditor(false, false);
        FrameLayout frame = editor.findViewById(R.id.sticker_frame);
        StickerViews first = addSticker(editor, null);
        float cx = frame.getWidth() / 2f, cy = frame.getHeight() / 2f;
        // Moves the first sticker 100 px left of the frame centre.
        touch(frame, cx, cy, cx - 100, cy, cx - 100, cy);
        // a second sticker of another shape: only its top left corner is drawn
        Bitmap corner = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // A default Paint fills black, which leaves everything but that 10×10 corner transparent.
        new Canvas(corner).drawRect(0, 0, 10, 10, new Paint());
        addSticker(editor, corner);
        // Selects the first sticker again at its new place, so the colour must follow that
        // sticker's own pixels and not the corner-only shape of the last one added.
        touch(frame, cx - 100, cy, cx - 100, cy);
        tap(editor, R.id.btnColor);
        View picker = editor.findViewById(R.id.picker3);
        touch(picker, picker.getWidth() * 3.5f / 17, picker.getHeight() / 2f, picker.getWidth() * 3.5f / 17, picker.getHeight() / 2f);
        // The point is in frame coordinates, so this check expects the sticker view to span the
        // frame from its origin.
        assertColor(Color.parseColor("#4182b6"), render(first).getPixel((int) cx - 100, (int) cy) | 0xFF000000);
    }

    @Test(expected = IOException.class)
    public void aPickThatIsNoPictureCannotBeOpened() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.jpg");
        // The file has a .jpg name over text bytes, so the name alone must not make it decodable.
        Files.write(f.toPath(), "not a picture".getBytes());
        BitmapCompression.getCorrectlyOrientedImage(RuntimeEnvironment.getApplication(), Uri.fromFile(f), 100);
    }

    @Test
    public void filterStripShowsThirteenFiltersAndTheFirstGivesThePhotoBack() throws Exception {
        EditorActivity editor = openEditor(false, false);
        Bitmap photo = shown(editor);
        tap(editor, R.id.btnfilter);
        LinearLayout strip = editor.findViewById(R.id.filter_layout);
        assertEquals(13, strip.getChildCount());
        ((ViewGroup) strip.getChildAt(1)).getChildAt(0).performClick();
        int gray = at(shown(editor), 0, 0);
        // The second filter makes the top-left quadrant grey, with equal red, green and blue.
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
        ((ViewGroup) strip.getChildAt(0)).getChildAt(0).performClick();
        // The first filter restores the very same bitmap object, not a copy.
        assertSame(photo, shown(editor));
    }

    @Test
    public void replacePhotoDoneGivesTheCropSkipTheWholePicture() throws Exception {
        EditorActivity editor = openEditor(false, false);
        // The 120×160 replacement, turned and kept with Done, comes back wider than tall with blue
        // at top left.
        Bitmap done = replace(editor, true);
        assertTrue(done.getWidth() > done.getHeight());
        assertColor(Color.BLUE, at(done, 0, 0));

        // Skip keeps the unturned replacement: taller than wide, red at top left, and saved 160
        // pixels high.
        Bitmap skip = replace(editor, false);
        assertTrue(skip.getHeight() > skip.getWidth());
        assertColor(Color.RED, at(skip, 0, 0));
        assertEquals(160, savedTemp().getHeight());

        tap(editor, R.id.btnfilter);
        ((ViewGroup) filterStrip(editor).getChildAt(1)).getChildAt(0).performClick();
        Bitmap gray = shown(editor);
        // Filtering keeps the size of the replaced picture.
        assertEquals(skip.getWidth(), gray.getWidth());
        assertEquals(skip.getHeight(), gray.getHeight());
        tap(editor, R.id.btnshape);
        Activity_Main shape = Robolectric.buildActivity(Activity_Main.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        idle(100);
        View warp = shape.findViewById(R.id.signature_canvas);
        // The warp canvas keeps the picture's shape, for example 0.75 for a 120×160 picture,
        // within 0.02.
        assertEquals((float) skip.getWidth() / skip.getHeight(), (float) warp.getWidth() / warp.getHeight(), 0.02f);
    }

    @Test
    public void saveWritesPhotoWithStickerAndViewImageSharesCopiesDeletesAndGoesBack() throws Exception {
        EditorActivity editor = openEditor(false, false);
        addSticker(editor, null);
        PointF handle = centroid(render(editor.findViewById(R.id.sticker_frame)), Color.BLUE);
        tap(editor, R.id.btnOk);
        Intent view = shadowOf(editor).getNextStartedActivity();
        assertEquals(ViewImage.class.getName(), view.getComponent().getClassName());
        // The viewer intent carries the saved file's path as imgPath.
        File saved = new File(view.getStringExtra("imgPath"));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                editor.getString(R.string.app_name)), saved.getParentFile());
        assertTrue(saved.getName().matches("IPLSnap_\\d+\\.jpg"));
        FileInputStream in = new FileInputStream(saved);
        Bitmap pic = BitmapFactory.decodeStream(in);
        in.close();
        // The saved file has the sticker at its centre and the photo's red quadrant at top left.
        assertColor(STICKER, pic.getPixel(pic.getWidth() / 2, pic.getHeight() / 2));
        assertColor(Color.RED, at(pic, 0, 0));
        // 6 px past the handle's centre, the file shows the photo's yellow quadrant, so the
        // controls are left out of the save; this check takes frame and file pixels to be on one
        // scale.
        assertColor(Color.YELLOW, pic.getPixel((int) handle.x + 6, (int) handle.y + 6));

        ViewImage viewer = Robolectric.buildActivity(ViewImage.class, view).setup().get();
        idle(100);
        View bar = viewer.findViewById(R.id.ll_container), back = viewer.findViewById(R.id.imgBackBtn);
        View picture = viewer.findViewById(R.id.imgDisplay);
        // The action bar sits at the bottom of its parent, the picture's container ends where the
        // bar begins, and that container starts no higher than the bottom of the back button.
        assertEquals(((View) bar.getParent()).getHeight(), bar.getBottom());
        assertEquals(bar.getTop(), ((View) picture.getParent()).getBottom());
        assertTrue(((View) picture.getParent()).getTop() >= back.getBottom());
        assertColor(STICKER, render(picture).getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        tap(viewer, R.id.imgShareBtn);
        // The started intent holds the share intent under EXTRA_INTENT, as Intent.createChooser
        // does.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.pelverio.sixpackphotoeditor.provider", uri.getScheme() + "://" + uri.getAuthority());
        // The content URI must open to a file of the same length as the saved one.
        assertEquals(saved.length(), viewer.getContentResolver().openFileDescriptor(uri, "r").getStatSize());

        // every name a copy may take but Image-0.jpg is taken already: Save overwrites none of them
        File folder = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name));
        folder.mkdirs();
        for (int n = 1; n < 10000; n++) {
            Files.write(new File(folder, "Image-" + n + ".jpg").toPath(), new byte[] {1});
        }
        tap(viewer, R.id.imgSaveBtn);
        File[] copies = folder.listFiles();
        assertEquals(10000, copies.length);
        for (File copy : copies) {
            // The new copy takes the name Image-0.jpg with the saved file's length, and every
            // one-byte placeholder stays as it was written.
            assertEquals(copy.getName(), copy.getName().equals("Image-0.jpg") ? saved.length() : 1, copy.length());
        }

        idle(2000);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // A real touch on the decor view at the button's window position, so the back button must
        // be on top there rather than covered.
        touch(viewer.getWindow().getDecorView(), at[0] + back.getWidth() / 2f, at[1] + back.getHeight() / 2f,
                at[0] + back.getWidth() / 2f, at[1] + back.getHeight() / 2f);
        assertTrue(viewer.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());

        // A fresh viewer is built on the same intent, since the first one has finished.
        viewer = Robolectric.buildActivity(ViewImage.class, view).setup().get();
        tap(viewer, R.id.delete_img);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing() && saved.exists());
        // Confirming with the positive button deletes the file, finishes the viewer and goes to
        // MainActivity.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertFalse(saved.exists());
        assertTrue(viewer.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    /** Gallery pick on MynewPhotos, CropImageActivity (rotated once or not, then Done or Skip), the editor it opens. */
    private EditorActivity openEditor(boolean rotate, boolean done) throws Exception {
        MynewPhotos photos = Robolectric.buildActivity(MynewPhotos.class).setup().get();
        tap(photos, R.id.gal);
        ShadowActivity.IntentForResult pick = shadowOf(photos).getNextStartedActivityForResult();
        // Delivers the file Uri of a 200×150 quadrant picture as the gallery's result.
        shadowOf(photos).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture("photo.png", 200, 150)));
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, shadowOf(photos).getNextStartedActivity()).setup().get();
        if (rotate) {
            tap(crop, R.id.iv_rotate);
        }
        // Done or Skip must finish the crop screen and start EditorActivity.
        tap(crop, done ? R.id.btnDone : R.id.iv_Skip);
        assertTrue(crop.isFinishing());
        Intent next = shadowOf(crop).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), next.getComponent().getClassName());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, next).setup().get();
        // Waiting for the strip first means the thumbnail work is done before a test taps
        // anything.
        filterStrip(editor);
        idle(100);
        return editor;
    }

    /** The editor's filter strip, once its 13 thumbnails are made in the background. */
    static LinearLayout filterStrip(EditorActivity editor) throws InterruptedException {
        LinearLayout strip = editor.findViewById(R.id.filter_layout);
        // Runs up to 300 rounds of 50 ms idle time plus a 10 ms real sleep; if 13 thumbnails never
        // appear, the strip is returned as it is.
        for (int i = 0; i < 300 && strip.getChildCount() < 13; i++) {
            idle(50);
            Thread.sleep(10);
        }
        return strip;
    }

    /** Gallery in the editor, then CropImageActivity2 (rotated once) with Done or Skip: the editor's picture. */
    private Bitmap replace(EditorActivity editor, boolean done) throws Exception {
        tap(editor, R.id.btnGallery);
        // The dialog's first item must lead to an ACTION_PICK request, which is checked next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture("new.png", 120, 160)));
        // The crop screen is started for a result, so its code and intent are handed back to the
        // editor by hand.
        ShadowActivity.IntentForResult next = shadowOf(editor).getNextStartedActivityForResult();
        CropImageActivity2 crop = Robolectric.buildActivity(CropImageActivity2.class, next.intent).setup().get();
        tap(crop, R.id.iv_rotate);
        tap(crop, done ? R.id.btnDone : R.id.iv_Skip);
        assertTrue(crop.isFinishing());
        shadowOf(editor).receiveResult(next.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle(100);
        return shown(editor);
    }

    /** Crown, then a tap on the first picture of the sticker grid (or as if on another one): the sticker placed. */
    private StickerViews addSticker(EditorActivity editor, Bitmap other) throws Exception {
        tap(editor, R.id.btnCrown);
        ShadowActivity.IntentForResult snap = shadowOf(editor).getNextStartedActivityForResult();
        String folder = snap.intent.getStringExtra("folderName");
        // The crown must open the first sticker folder in the assets.
        assertEquals(editor.getAssets().list("stickers")[0], folder);
        StickerGridActivity grid = Robolectric.buildActivity(StickerGridActivity.class, snap.intent).setup().get();
        idle(100);
        GridView cells = grid.findViewById(R.id.gridView1);
        // Clicks the first grid cell, which must finish the grid with a result.
        cells.performItemClick(cells.getChildAt(0), 0, 0);
        assertTrue(grid.isFinishing());
        if (other != null) {
            // Set after the grid finishes and before the result is delivered, so this bitmap is in
            // place when the editor handles the result.
            StickerGridActivity.bmp = other;
        }
        shadowOf(editor).receiveResult(snap.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        idle(100);
        FrameLayout frame = editor.findViewById(R.id.sticker_frame);
        // The newest sticker is the frame's last child.
        return (StickerViews) frame.getChildAt(frame.getChildCount() - 1);
    }

    /** What the crop screens saved for the editor (Pictures/temp.jpg). */
    private static Bitmap savedTemp() {
        return BitmapFactory.decodeFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                Utils.TEMP_FILE_NAME).getPath());
    }

    private static Uri picture(String name, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        Paint paint = new Paint();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < 4; i++) {
            paint.setColor(colors[i]);
            // Uses column i % 2 and row i / 2; for example, for i = 3 on 200×150 the yellow
            // rectangle spans (100, 75) to (200, 150).
            canvas.drawRect(i % 2 * w / 2f, i / 2 * h / 2f, (i % 2 + 1) * w / 2f, (i / 2 + 1) * h / 2f, paint);
        }
        // Written as a PNG into the cache folder, and its file Uri is what the pick results carry.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(f);
    }

    private static void idle(long ms) {
        // Advances the main looper's clock, running every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void tap(Activity activity, int id) {
        // 2 s of idle time before the click and 100 ms after let posted and delayed work run.
        idle(2000);
        activity.findViewById(id).performClick();
        idle(100);
    }

    /** Down at the first point, moves through the middle ones, up at the last. */
    private static void touch(View v, float... xy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is DOWN, the last pair UP and the others MOVE; a single pair would
            // send only DOWN, so callers pass at least two.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times are 2 ms apart per point, because i steps by 2.
            MotionEvent e = MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        idle(50);
    }

    private static Bitmap shown(EditorActivity editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.ivPhotoImage)).getDrawable()).getBitmap();
    }

    private static Bitmap render(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** The pixel in the middle of a quadrant (0 or 1 across, 0 or 1 down). */
    private static int at(Bitmap b, int x, int y) {
        // For example, x = 1, y = 0 on a 200×150 bitmap gives pixel (150, 37).
        return b.getPixel(b.getWidth() * (1 + 2 * x) / 4, b.getHeight() * (1 + 2 * y) / 4);
    }

    private static PointF centroid(Bitmap b, int color) {
        float sx = 0, sy = 0;
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                // Only exact matches count, so blended edge pixels are left out.
                if (b.getPixel(x, y) == color) {
                    sx += x;
                    sy += y;
                    n++;
                }
            }
        }
        // Fails when no pixel has the colour, which also prevents a division by zero.
        assertTrue("no pixel of " + Integer.toHexString(color), n > 0);
        return new PointF(sx / n, sy / n);
    }

    private static void assertNear(float x, float y, PointF p) {
        assertEquals(x, p.x, 3);
        assertEquals(y, p.y, 3);
    }

    private static void assertColor(int expected, int actual) {
        // Compares the blue, green and red bytes (shifts 0, 8 and 16) within 40 each; alpha is not
        // compared.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(Integer.toHexString(actual), expected >> shift & 255, actual >> shift & 255, 40);
        }
    }
}
