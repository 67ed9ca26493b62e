/*
 * Tests the photo-source screen that home's Start button opens. The gallery test feeds a real PNG
 * back as the pick result and follows it into the crop screen, checking that the picture shown is
 * the one picked. The other tests cover back, which returns home and finishes, and the camera
 * screen's scaled buttons, camera switch and capture tap. MynewPhotos.getImageUri is saved and
 * restored because the gallery path writes it.
 */
package com.pelverio.sixpackphotoeditor;

import static com.pelverio.sixpackphotoeditor.HomeTest.home;
import static com.pelverio.sixpackphotoeditor.HomeTest.next;
import static com.pelverio.sixpackphotoeditor.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Preview;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PhotoSourceTest {
    private int savedLoadAd, savedWidth, savedHeight;
    /**
     * The gallery result writes this static, so it is restored after each test.
     */
    private Uri savedUri;

    @Before
    public void setUp() {
        savedLoadAd = MainActivity.mainLoadAd;
        savedWidth = Help.width;
        savedHeight = Help.height;
        savedUri = MynewPhotos.getImageUri;
        MainActivity.mainLoadAd = 0;
    }

    @After
    public void tearDown() {
        MainActivity.mainLoadAd = savedLoadAd;
        Help.width = savedWidth;
        Help.height = savedHeight;
        MynewPhotos.getImageUri = savedUri;
    }

    private MynewPhotos photoSource() {
        MainActivity main = home();
        tap(main.findViewById(R.id.imgCameraBtn));
        MynewPhotos photos = Robolectric.buildActivity(MynewPhotos.class, next(main)).setup().get();
        // Starts each test with no pending started activities, so the first one read comes from
        // the test's own tap.
        shadowOf(photos).clearNextStartedActivities();
        return photos;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPictureOpensInTheCropScreen() throws Exception {
        MynewPhotos photos = photoSource();
        tap(photos.findViewById(R.id.gal));
        ShadowActivity.IntentForResult pick = shadowOf(photos).getNextStartedActivityForResult();
        // Either pick action is accepted; the test needs only the for-result request to reply to.
        assertTrue(Intent.ACTION_PICK.equals(pick.intent.getAction())
                || Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction()));

        File picked = new File(photos.getCacheDir(), "picked.png");
        // A 40x30 solid magenta PNG in the cache directory serves as the picked picture; its file
        // URI is returned as the result data.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        FileOutputStream out = new FileOutputStream(picked);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(photos).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = next(photos);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // Anything but "Camera" makes the crop screen decode MynewPhotos.getImageUri.
        assertNotEquals("Camera", crop.getStringExtra("nextActivity"));
        assertTrue(crop.getBooleanExtra("isFromMain", false));
        // The picked URI is stored in the static that the crop screen decodes.
        assertEquals(Uri.fromFile(picked), MynewPhotos.getImageUri);

        // the crop screen shows the picked picture itself
        CropImageActivity screen = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // A width of 40 and magenta at the centre (20, 15) show that the crop view holds the
        // picked picture itself, not some other bitmap.
        Bitmap shown = ((CropImageView) screen.findViewById(R.id.cropimageview)).getCroppedImage();
        assertEquals(40, shown.getWidth());
        assertEquals(Color.MAGENTA, shown.getPixel(20, 15));
    }

    @Test
    public void backReturnsHome() {
        MynewPhotos photos = photoSource();
        tap(photos.findViewById(R.id.imageViewBack));
        // Back starts home explicitly and finishes this screen.
        assertEquals(MainActivity.class.getName(), next(photos).getComponent().getClassName());
        assertTrue(photos.isFinishing());
    }

    @Test
    public void cameraOpensWithItsButtons() {
        MynewPhotos photos = photoSource();
        tap(photos.findViewById(R.id.cam));
        Intent intent = next(photos);
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        int w = camera.getResources().getDisplayMetrics().widthPixels;
        // Square sizes follow the screen width on both sides.
        assertEquals(w * 142 / 1080, camera.binding.captureBtn.getLayoutParams().height);
        tap(camera.binding.rotateBtn);
        // One tap on rotate switches the camera to the front lens.
        assertEquals(Facing.FRONT, camera.binding.camera.getFacing());

        // No camera device opens here: the GL preview lets the capture ask CameraView for a snapshot
        // (no "Cant take photo" toast), which waits for a camera that never binds.
        shadowOf(camera).clearNextStartedActivities();
        tap(camera.binding.captureBtn);
        assertEquals(Preview.GL_SURFACE, camera.binding.camera.getPreview());
        assertNotEquals("Cant take photo", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(camera).getNextStartedActivity());
        // The capture tap starts nothing and leaves the camera screen open.
        assertFalse(camera.isFinishing());
    }
}
