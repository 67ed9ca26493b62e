/*
 * Tests the home screen's buttons, back handling, menu and scaling under Robolectric. setUp and
 * tearDown save and restore the static values the screens share, so one test cannot leak state
 * into the next. The helpers home(), tap() and next() build the screen, click a view after the
 * debounce window and fetch the activity the click started. The other screen tests reuse these
 * three helpers.
 */
package com.pelverio.sixpackphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeTest {
    /**
     * Static values captured before each test and written back after it.
     */
    private int savedLoadAd, savedWidth, savedHeight;

    @Before
    public void setUp() {
        savedLoadAd = MainActivity.mainLoadAd;
        savedWidth = Help.width;
        savedHeight = Help.height;
        // Pinned to 0 for every test so that each one starts from the same value; tearDown puts
        // the old one back.
        MainActivity.mainLoadAd = 0;
    }

    @After
    public void tearDown() {
        MainActivity.mainLoadAd = savedLoadAd;
        // Restored because the screens under test can leave their own values in these statics.
        Help.width = savedWidth;
        Help.height = savedHeight;
    }

    static void tap(View v) {
        // The screens ignore a click within Help.Const ms of the last one (and of clock start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Help.Const + 100));
        // performClick returns true only when a click listener handled the click, so a view with
        // no listener fails here.
        assertTrue(v.performClick());
    }

    static MainActivity home() {
        // Clears any activity started while the screen was being set up, so that next() sees only
        // what a later tap starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    static Intent next(android.app.Activity activity) {
        // Runs pending main-looper work first, so that a start posted by the click has happened
        // before the shadow is queried.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        MainActivity main = home();
        tap(main.findViewById(R.id.share));
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and that inner intent carries
        // the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.pelverio.sixpackphotoeditor"));
    }

    @Test
    public void privacyOpensThePolicyPageWhichShowsProgressUntilLoadedAndGoesBack() throws Exception {
        MainActivity main = home();
        tap(main.findViewById(R.id.privacy));
        Intent intent = next(main);
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        WebView web = policy.findViewById(R.id.wv_privacy_policy);
        View progress = policy.findViewById(R.id.progress_bar);
        String url = policy.getString(R.string.privacy_policy_url);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String prefix = "file:///android_asset/";
        assertTrue(url, url.startsWith(prefix));
        InputStream page = policy.getAssets().open(url.substring(prefix.length()));
        assertTrue(page.read() != -1);
        page.close();

        assertEquals(View.VISIBLE, progress.getVisibility());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Calls the page callbacks directly, with no real loading. The progress bar is hidden when
        // the page finishes and shown again when a page starts.
        client.onPageFinished(web, url);
        assertEquals(View.GONE, progress.getVisibility());
        client.onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, progress.getVisibility());

        tap(policy.findViewById(R.id.btnBack));
        assertTrue(policy.isFinishing());
    }

    @Test
    public void myCreationOpensTheSavedPicturesAndHomeStays() {
        MainActivity main = home();
        tap(main.findViewById(R.id.imgMyCreationBtn));
        assertEquals(My_CreationActivity.class.getName(), next(main).getComponent().getClassName());
        // Unlike Start, My Creation leaves home running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void startGoesPastTheUnfilledAdToThePhotoSourceAndCloses() {
        MainActivity main = home();
        tap(main.findViewById(R.id.imgCameraBtn));
        assertEquals(MynewPhotos.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksOnceThenExits() {
        MainActivity main = home();
        // The first back press only warns with a toast; the second finishes the screen.
        main.onBackPressed();
        assertEquals("Click again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionsMenuHoldsSettings() {
        MainActivity main = home();
        // RoboMenu is a stand-alone Menu, so the screen can inflate into it without a real action
        // bar.
        Menu menu = new RoboMenu(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void buttonsAreScaledFromTheDesignToTheScreen() {
        MainActivity main = home();
        int w = main.getResources().getDisplayMetrics().widthPixels;
        int h = main.getResources().getDisplayMetrics().heightPixels;
        View start = main.findViewById(R.id.imgCameraBtn);
        // Sizes come from a 1080x1920 design. On a 1080x1920 screen the Start button is 580 wide
        // and 160 high; on a 540x960 screen it is 290 by 80.
        assertEquals(w * 580 / 1080, start.getLayoutParams().width);
        assertEquals(h * 160 / 1920, start.getLayoutParams().height);
    }
}
