/*
 * Finds the app's launcher activity through the package manager rather than by name, builds it and
 * runs pending main-looper work. It prints the view tree depth-first and writes a PNG of the decor
 * view to target/home-screen.png. It then checks that the launcher is MainActivity, that five home
 * views are shown and that mainNative is gone.
 */
package com.pelverio.sixpackphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app as a launcher would, prints its first screen and saves a picture of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherActivityShowsHomeScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits the lookup to this app's own manifest.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        assertNotNull("no launcher activity in the manifest", info);
        // Naming the resolved class makes the intent the activity receives explicit, as a
        // launcher's would be.
        launch.setClassName(app, info.activityInfo.name);

        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        print(root, "");

        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
        FileOutputStream out = new FileOutputStream(new File("target", "home-screen.png"));
        shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        assertEquals(MainActivity.class, activity.getClass());
        for (int id : new int[] {R.id.homelogo, R.id.imgCameraBtn, R.id.imgMyCreationBtn, R.id.share, R.id.privacy}) {
            // isShown also needs every ancestor to be visible, so a hidden container fails this
            // check; the message names the view's resource entry.
            assertTrue(app.getResources().getResourceEntryName(id) + " not shown", activity.findViewById(id).isShown());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.mainNative).getVisibility());
    }

    private static void print(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (Exception e) {
                // An id with no resource entry is printed as hex after '#'.
                id = "#" + Integer.toHexString(v.getId());
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String shown = v.getVisibility() == View.VISIBLE ? "visible" : v.getVisibility() == View.GONE ? "gone" : "invisible";
        // Prints one line per view: indent, id, class, quoted text for TextViews, and visibility.
        System.out.println(indent + id + " " + v.getClass().getSimpleName() + text + " " + shown);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
