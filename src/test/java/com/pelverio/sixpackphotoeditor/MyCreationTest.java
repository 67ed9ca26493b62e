/*
 * Tests the screen that lists saved pictures. Real files are written into the public Pictures
 * folder under the app's name, and the screen is reached the way a user reaches it, through home
 * and its My Creation button. The tests check that the grid lists the files newest first, that a
 * tap opens the viewer with the file's path, that delete removes both file and row, and that the
 * empty sign shows when nothing is left.
 */
package com.pelverio.sixpackphotoeditor;

import static com.pelverio.sixpackphotoeditor.HomeTest.home;
import static com.pelverio.sixpackphotoeditor.HomeTest.next;
import static com.pelverio.sixpackphotoeditor.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyCreationTest {
    /**
     * Static values saved and restored around each test, as in HomeTest.
     */
    private int savedLoadAd, savedWidth, savedHeight;

    @Before
    public void setUp() {
        savedLoadAd = MainActivity.mainLoadAd;
        savedWidth = Help.width;
        savedHeight = Help.height;
        MainActivity.mainLoadAd = 0;
    }

    @After
    public void tearDown() {
        MainActivity.mainLoadAd = savedLoadAd;
        Help.width = savedWidth;
        Help.height = savedHeight;
        // Drops Glide's global instance, so the next test does not reuse one bound to this test's
        // application.
        Glide.tearDown();
    }

    /**
     * Writes a small file into Pictures/<app name>, the folder the listing screen shows. It then
     * stamps the file with the given modification time, which decides where the file appears in
     * the list.
     */
    private static File saved(String name, long modified) throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        folder.mkdirs();
        File file = new File(folder, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        out.close();
        file.setLastModified(modified);
        return file;
    }

    private My_CreationActivity myCreation() {
        MainActivity main = home();
        tap(main.findViewById(R.id.imgMyCreationBtn));
        // Builds the listing screen from the exact intent home started, then idles so its list is
        // filled before the test reads it.
        My_CreationActivity activity = Robolectric.buildActivity(My_CreationActivity.class, next(main)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles first so the grid has laid out its children; position is a child index among the
     * visible rows.
     */
    private static View row(My_CreationActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.lvImageList);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.getChildAt(position);
    }

    @Test
    public void listsSavedPicturesNewestFirstAndOpensOne() throws Exception {
        File older = saved("IPLSnap_2.jpg", 1600000000000L);
        // The newer file gets the later timestamp, so it is expected at position 0.
        File newer = saved("IPLSnap_1.jpg", 1700000000000L);
        My_CreationActivity activity = myCreation();
        GridView grid = activity.findViewById(R.id.lvImageList);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_data).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newer, grid.getAdapter().getItem(0));
        assertEquals(older, grid.getAdapter().getItem(1));

        tap(row(activity, 0).findViewById(R.id.ivImageThumb));
        Intent view = next(activity);
        assertEquals(ViewImage.class.getName(), view.getComponent().getClassName());
        // The viewer receives the file's absolute path under the "imgPath" extra.
        assertEquals(newer.getAbsolutePath(), view.getStringExtra("imgPath"));
    }

    @Test
    public void deleteRemovesTheFileAndItsRowUntilNoneIsLeft() throws Exception {
        File older = saved("IPLSnap_2.jpg", 1600000000000L);
        File newer = saved("IPLSnap_1.jpg", 1700000000000L);
        My_CreationActivity activity = myCreation();
        GridView grid = activity.findViewById(R.id.lvImageList);

        // Deleting row 0 removes the newer file from disk, and the adapter shrinks to the older
        // one alone.
        tap(row(activity, 0).findViewById(R.id.btnDelete));
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(older, grid.getAdapter().getItem(0));

        // Deleting the last row swaps the grid for the empty sign.
        tap(row(activity, 0).findViewById(R.id.btnDelete));
        assertFalse(older.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void withNoPicturesTheEmptySignShows() {
        My_CreationActivity activity = myCreation();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lvImageList).getVisibility());
    }
}
