/*
 * Shows an exit screen with a five-star rating prompt. An animated image plays first; after a
 * delay the rating row replaces it. Tapping a star calls PressClick, which fills stars up to the
 * one tapped and records that a choice was made. Rate now then checks that state before opening
 * the store listing. The exit button closes every activity in the task and ends the process. Not
 * now closes the task's activities, and back returns to MainActivity instead.
 */
package com.pelverio.sixpackphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

public class ExitActivity extends Activity {
    TextView exit;
    /**
     * Drawable IDs that PressClick assigns to each star; a star tap fills every star from the
     * first up to the one tapped.
     */
    int starUnpressed = R.drawable.star_unpressed;
    int starPressed = R.drawable.star_pressed;
    LinearLayout btm;
    ImageView star1, star2, star3, star4, star5;
    /**
     * R_or_Not is 0 until any star is tapped and 1 afterwards. RatePriority holds the last
     * LOW_HIGH value passed to PressClick, and Rate now reads both.
     */
    int R_or_Not = 0, RatePriority;

    /**
     * Sets all five star images at once, so a later tap on a lower star clears the higher ones. It
     * also records the priority flag for the Rate now button.
     */
    public void PressClick(int s1, int s2, int s3, int s4, int s5, int LOW_HIGH) {
        R_or_Not = 1;
        RatePriority = LOW_HIGH;
        star1.setImageResource(s1);
        star2.setImageResource(s2);
        star3.setImageResource(s3);
        star4.setImageResource(s4);
        star5.setImageResource(s5);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exit);

        init();
        ReSize();
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finishAffinity closes this task's activities, and System.exit then ends the
                // process; any exception from exit is swallowed.
                finishAffinity();
                try {
                    System.exit(0);
                } catch (Exception e) {
                }
            }
        });
        LinearLayout layout = findViewById(R.id.popuplay);
        ImageView notNow = findViewById(R.id.notnow);
        ImageView ratenow = findViewById(R.id.ratenow);
        ImageView mygif = (ImageView) findViewById(R.id.mygif);
        btm = findViewById(R.id.btm);
        star1 = findViewById(R.id.star1);
        star2 = findViewById(R.id.star2);
        star3 = findViewById(R.id.star3);
        star4 = findViewById(R.id.star4);
        star5 = findViewById(R.id.star5);


        // Sizes are given against a 1080-wide reference layout and scaled by ResizeUtils.
        ResizeUtils.SetUILinearVivo(this, layout, 1080, 650);
        ResizeUtils.SetUILinear(this, notNow, 300, 100);
        ResizeUtils.SetUILinear(this, ratenow, 300, 100);
        ResizeUtils.SetUILinear(this, star1, 82, 78);
        ResizeUtils.SetUILinear(this, star2, 82, 78);
        ResizeUtils.SetUILinear(this, star3, 82, 78);
        ResizeUtils.SetUILinear(this, star4, 82, 78);
        ResizeUtils.SetUILinear(this, star5, 82, 78);

        // Margins push the two action buttons apart, 30 units on the inner side of each.
        Help.setMargin(ratenow, 0, 0, 30, 0, true);
        Help.setMargin(notNow, 30, 0, 0, 0, true);
        Help.setMargin(btm, 0, 0, 0, 0, false);
        Help.setMargin(layout, 0, 100, 0, 30, false);


        ResizeUtils.SetUILinear(this, findViewById(R.id.starlayout), 500, 100);
        Glide.with(this).load(R.drawable.raterate).into(mygif);
        // Shows the animation for 2600 ms, then hides it and shows the rating row; no star can be
        // tapped until then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mygif.setVisibility(View.GONE);
                findViewById(R.id.linear_rate).setVisibility(View.VISIBLE);
            }
        }, 2600L);

        // Not now closes the task's activities without calling System.exit, unlike the exit
        // button.
        notNow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finishAffinity();
            }
        });
        ratenow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Rating is blocked until a star has been tapped; before that, the user gets a
                // prompt toast.
                if (R_or_Not == 1) {
                    // A priority of 1 opens the store listing; any other value only thanks the
                    // user.
                    if (RatePriority == 1) {
                        try {
                            // Tries the market: scheme first, and opens the app's listing by its
                            // package name.
                            ExitActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ExitActivity.this.getPackageName())));
                        } catch (Exception e) {
                            // If nothing handles market: links, the same listing opens as a web
                            // page on play.google.com.
                            ExitActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + ExitActivity.this.getPackageName())));
                        }
                    } else {
                        Toast.makeText(ExitActivity.this, "Thank you for your Feedback !", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ExitActivity.this, "Please choose proper rating before rate now", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Each star listener passes five drawables and priority 1, with the first n stars pressed
        // for star n.
        star1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ExitActivity.this.PressClick(ExitActivity.this.starPressed, ExitActivity.this.starUnpressed,
                        ExitActivity.this.starUnpressed, ExitActivity.this.starUnpressed, ExitActivity.this.starUnpressed, 1);
            }
        });
        star2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ExitActivity.this.PressClick(ExitActivity.this.starPressed, ExitActivity.this.starPressed,
                        ExitActivity.this.starUnpressed, ExitActivity.this.starUnpressed, ExitActivity.this.starUnpressed, 1);
            }
        });
        star3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ExitActivity.this.PressClick(ExitActivity.this.starPressed, ExitActivity.this.starPressed,
                        ExitActivity.this.starPressed, ExitActivity.this.starUnpressed, ExitActivity.this.starUnpressed, 1);
            }
        });
        star4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ExitActivity.this.PressClick(ExitActivity.this.starPressed, ExitActivity.this.starPressed,
                        ExitActivity.this.starPressed, ExitActivity.this.starPressed,
                        ExitActivity.this.starUnpressed, 1);
            }
        });
        star5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ExitActivity.this.PressClick(ExitActivity.this.starPressed, ExitActivity.this.starPressed,
                        ExitActivity.this.starPressed, ExitActivity.this.starPressed, ExitActivity.this.starPressed, 1);
            }
        });
    }

    private void init() {
        exit = (TextView) findViewById(R.id.btn_ok);
    }

    /**
     * Scales the exit button from a 1080×1920 reference. For example, a 720×1280 screen gives
     * 720*500/1080 = 333 px wide and 1280*100/1920 = 66 px high, after integer division.
     */
    private void ReSize() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (getResources().getDisplayMetrics().widthPixels * 500) / 1080,
                (getResources().getDisplayMetrics().heightPixels * 100) / 1920);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        exit.setLayoutParams(params);
    }

    /**
     * Back does not close the app here; it reopens MainActivity and finishes this screen.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
