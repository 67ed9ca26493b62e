/*
 * Drives the exit screen under Robolectric. Most tests share start(), which builds the screen and
 * then runs the main looper for 2.7 s before tapping views. Each test then checks the latest
 * toast, the star drawables, the store intent the screen started, or whether it is finishing. The
 * animation test builds the screen itself, without start(), so that it can watch the animation
 * give way to the rating row.
 */
package com.pelverio.sixpackphotoeditor;

import static com.pelverio.sixpackphotoeditor.ShapeEditorTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExitActivityTest {
    /**
     * Builds the screen through its full lifecycle, then advances the main looper clock 2700 ms.
     * That is past the 2600 ms after which the animation test sees the rating row, so taps land on
     * the rating controls.
     */
    private ExitActivity start() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExitActivity.class)).setup().get();
        idle(2700);
        return exit;
    }

    /**
     * Reads back the drawable resource the star's ImageView was created from, through
     * Robolectric's drawable shadow. The star test compares this against star_pressed and
     * star_unpressed.
     */
    private static int star(ExitActivity exit, int id) {
        return shadowOf(((ImageView) exit.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rateNowWithoutRatingAsksForOne() {
        ExitActivity exit = start();
        exit.findViewById(R.id.ratenow).performClick();
        assertEquals("Please choose proper rating before rate now", ShadowToast.getTextOfLatestToast());
        // With no star chosen, Rate Now only shows the toast and starts nothing.
        assertNull(shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void starsSetTheRatingAndRateNowOpensTheStorePage() {
        ExitActivity exit = start();
        exit.findViewById(R.id.star3).performClick();
        int[] stars = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
        for (int i = 0; i < stars.length; i++) {
            // Tapping the third star presses stars 1 to 3 and leaves the rest unpressed. For
            // example, i = 0, 1, 2 expect star_pressed and i = 3, 4 expect star_unpressed.
            assertEquals(i < 3 ? R.drawable.star_pressed : R.drawable.star_unpressed, star(exit, stars[i]));
        }
        exit.findViewById(R.id.ratenow).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is a market: URI built from the running package name.
        assertEquals("market://details?id=" + exit.getPackageName(), store.getDataString());
    }

    @Test
    public void notNowFinishes() {
        ExitActivity exit = start();
        exit.findViewById(R.id.notnow).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void gifGivesWayToTheRatingRowAfterItsTime() throws InterruptedException {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExitActivity.class)).setup().get();
        ImageView gif = exit.findViewById(R.id.mygif);
        // The animation's drawable arrives asynchronously, so the loop polls up to 50 times. Each
        // round sleeps 20 ms of real time and runs 10 ms of looper time, about one second of real
        // time in all.
        for (int i = 0; i < 50 && gif.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle(10);
        }
        assertTrue(gif.getDrawable() != null);
        assertEquals(android.view.View.VISIBLE, gif.getVisibility());
        assertTrue(exit.findViewById(R.id.linear_rate).getVisibility() != android.view.View.VISIBLE);
        // Another 2600 ms of looper time hides the animation and shows the rating row.
        idle(2600);
        assertEquals(android.view.View.GONE, gif.getVisibility());
        assertEquals(android.view.View.VISIBLE, exit.findViewById(R.id.linear_rate).getVisibility());
    }
}
