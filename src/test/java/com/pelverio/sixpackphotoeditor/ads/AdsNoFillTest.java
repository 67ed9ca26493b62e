/*
 * Drives the app's screens under Robolectric while every ad load answers "no fill" on the main
 * thread. It checks that the saved-picture banner ends hidden, and that tapping the camera button
 * on the main screen starts the photo source screen straight away. setUp saves two static fields
 * that the tests change and sets MainActivity.mainLoadAd to 0. tearDown puts both back, so no test
 * leaks static state into the next. clickStart builds the main screen, lets its timed work run,
 * clears intents started so far and taps; assertStarted then reads the first intent started after
 * that tap.
 */
package com.pelverio.sixpackphotoeditor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.pelverio.sixpackphotoeditor.Help;
import com.pelverio.sixpackphotoeditor.MainActivity;
import com.pelverio.sixpackphotoeditor.MynewPhotos;
import com.pelverio.sixpackphotoeditor.R;
import com.pelverio.sixpackphotoeditor.ViewImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** No ad is ever served: each ad slot hides and each screen goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdsNoFillTest {
    /**
     * Values of the static fields from before each test, written back in tearDown.
     */
    private String savedFirstButton;
    private int savedLoadAd;

    @Before
    public void setUp() {
        savedFirstButton = AdsVariable.full_screen_First_all_button;
        savedLoadAd = MainActivity.mainLoadAd;
        MainActivity.mainLoadAd = 0;
    }

    @After
    public void tearDown() {
        AdsVariable.full_screen_First_all_button = savedFirstButton;
        MainActivity.mainLoadAd = savedLoadAd;
    }

    @Test
    public void savedPictureScreenHidesItsBanner() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ViewImage.class)
                .putExtra("imgPath", new File(app.getFilesDir(), "saved.jpg").getAbsolutePath());
        ViewImage view = Robolectric.buildActivity(ViewImage.class, intent).setup().get();
        // Running the main looper delivers the posted ad answers, so the visibility check sees the
        // view after they have been handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.findViewById(R.id.mainbanner).getVisibility());
    }

    @Test
    public void slotTurnedOffGoesOnAtOnce() {
        AdsVariable.full_screen_First_all_button = "11";
        MainActivity main = clickStart();
        // no load was asked: the next screen opens before the main thread runs anything more
        assertStarted(main);
    }

    @Test
    public void offlineGoesOnAtOnceAndAsksForInternet() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is reported as disconnected Wi-Fi, so isConnected on it is false and
        // an online check through the connectivity service gives false.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity main = clickStart();
        assertStarted(main);
        assertEquals("Please connect to Internet", ShadowToast.getTextOfLatestToast());
    }

    private static MainActivity clickStart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advancing the clock by Help.Const plus 100 ms lets work the screen posted within that
        // span run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Help.Const + 100));
        // Drops intents started during setup, so getNextStartedActivity later returns only what
        // the tap started.
        shadowOf(main).clearNextStartedActivities();
        // performClick returns true only when a click listener is attached.
        assertTrue(main.findViewById(R.id.imgCameraBtn).performClick());
        return main;
    }

    private static void assertStarted(MainActivity main) {
        // The looper is not run between the tap and this read, so a non-null intent means the next
        // screen was started inside the click itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the photo source did not open at once", next);
        assertEquals(MynewPhotos.class.getName(), next.getComponent().getClassName());
    }
}
