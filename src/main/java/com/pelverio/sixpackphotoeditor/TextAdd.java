package com.pelverio.sixpackphotoeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Selection;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norleNix.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextAdd extends Activity implements OnClickListener {

    ImageView btnBack, btnNext;
    ImageView font, color, align, font_style;
    RelativeLayout rl_font, rl_color, rl_align, rl_style;
    ImageView color_image;
    Bitmap colorbits;
    float downx = 0, downy = 0, upx = 0, upy = 0;

    Animation Anim;
    public static EditText snap_text;
    ImageView align_left, align_center, align_right;
    ImageView normal, bold, italic, underline, italic_underline;
    public final int RESULT_FROM_SNAP = 111;
    ImageView image_edit;

    ArrayList<RelativeLayout> ll_font = new ArrayList<>();
    LinearLayout fontLayout;

    List<String> fontlist;
    int pos = 0;

    ProgressDialog pd;
    int screenWidth, screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature has to come before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_text_add);

        final DisplayMetrics dm = getApplicationContext().getResources()
                .getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        findviewByID();

        String[] fonts = null;
        try {
            // These are file names under assets/font. Their order sets both the thumbnail order
            // and the indices stored in thumbnail tags.
            fonts = getAssets().list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }
        fontlist = Arrays.asList(fonts);

        String txt = Utils.textFrom.toString();
        // An empty string means there is no earlier text. Otherwise the previous text, color and
        // typeface are restored and the caret is put after the last character.
        if (!txt.matches("")) {
            snap_text.setText(txt);
            snap_text.setTextColor(Utils.font_color);
            snap_text.setTypeface(Utils.font_type);
            // This local shadows the field used while building thumbnails.
            int pos = snap_text.getText().length();
            Selection.setSelection(snap_text.getText(), pos);
        }
    }

    public void findviewByID() {
        rl_font = (RelativeLayout) findViewById(R.id.rl_font);
        rl_font.setVisibility(View.GONE);

        rl_color = (RelativeLayout) findViewById(R.id.rl_color);
        rl_color.setVisibility(View.GONE);

        rl_align = (RelativeLayout) findViewById(R.id.rl_align);
        rl_align.setVisibility(View.GONE);

        rl_style = (RelativeLayout) findViewById(R.id.rl_style);
        rl_style.setVisibility(View.GONE);

        color_image = (ImageView) findViewById(R.id.color_image);

        fontLayout = (LinearLayout) findViewById(R.id.font_layout);

        image_edit = (ImageView) findViewById(R.id.image_edit);

        snap_text = (EditText) findViewById(R.id.snap_text);

        btnNext = (ImageView) findViewById(R.id.btnNext);
        btnBack = (ImageView) findViewById(R.id.btnBack);

        font = (ImageView) findViewById(R.id.font);
        color = (ImageView) findViewById(R.id.color);
        align = (ImageView) findViewById(R.id.align);
        font_style = (ImageView) findViewById(R.id.font_style);

        align_left = (ImageView) findViewById(R.id.align_left);
        align_center = (ImageView) findViewById(R.id.align_center);
        align_right = (ImageView) findViewById(R.id.align_right);

        normal = (ImageView) findViewById(R.id.normal);
        bold = (ImageView) findViewById(R.id.bold);
        italic = (ImageView) findViewById(R.id.italic);
        underline = (ImageView) findViewById(R.id.underline);
        italic_underline = (ImageView) findViewById(R.id.italic_underline);

        normal.setOnClickListener(this);
        bold.setOnClickListener(this);
        italic.setOnClickListener(this);
        underline.setOnClickListener(this);
        italic_underline.setOnClickListener(this);

        btnNext.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        font.setOnClickListener(this);
        color.setOnClickListener(this);
        align.setOnClickListener(this);
        font_style.setOnClickListener(this);
        align_left.setOnClickListener(this);
        align_center.setOnClickListener(this);
        align_right.setOnClickListener(this);

        colorbits = BitmapFactory.decodeResource(getResources(),
                R.drawable.nko_colormap);

        color_image.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_MOVE picks a color, so a tap without movement leaves the text color
                // unchanged. Down and up positions are only recorded.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downx = event.getX();
                        downy = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        upx = event.getX();
                        upy = event.getY();

                        color_image.invalidate();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Touch coordinates are used directly as pixel coordinates in the color
                        // map bitmap, so the picked color matches what is shown only when the view
                        // draws the map at its decoded size.
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        // ignore drags that leave the color map
                        if (x < 0 || y < 0 || x >= colorbits.getWidth()
                                || y >= colorbits.getHeight())
                            break;
                        int pixel = colorbits.getPixel(x, y);

                        red = Color.red(pixel);
                        blue = Color.blue(pixel);
                        green = Color.green(pixel);

                        // Rebuilding the color from its channels drops the map's alpha, so the
                        // text color is always opaque.
                        col = Color.rgb(red, green, blue);
                        onTextColorChange(col);
                        break;

                }
                // Consuming every event, ACTION_DOWN included, keeps the following move events
                // coming to this listener.
                return true;
            }

        });
    }

    public void next() {
        Intent next = new Intent(TextAdd.this, EditorActivity.class);
        // Text and typeface reach EditorActivity through Utils. The color is already there because
        // onTextColorChange writes it on every pick. The intent is only returned as the result and
        // never started.
        Utils.add_text = snap_text.getText().toString();
        Utils.font_type = snap_text.getTypeface();
        setResult(RESULT_OK, next);
        finish();
    }

    public void color_show_hide() {

        if (rl_color.getVisibility() == View.VISIBLE) {
            rl_color.setVisibility(View.GONE);
            Anim = AnimationUtils.loadAnimation(TextAdd.this,
                    R.anim.close_menu);
            Anim.setDuration(200);
            rl_color.startAnimation(Anim);
        } else {
            rl_color.setVisibility(View.VISIBLE);
            Anim = AnimationUtils.loadAnimation(TextAdd.this,
                    R.anim.open_menu);
            Anim.setDuration(200);
            rl_color.startAnimation(Anim);
        }
    }

    public void font_show_hide() {

        if (rl_font.getVisibility() == View.VISIBLE) {
            rl_font.setVisibility(View.GONE);
            font.setImageResource(R.drawable.font_unpresed);
            Anim = AnimationUtils.loadAnimation(TextAdd.this,
                    R.anim.close_menu);
            Anim.setDuration(200);
            rl_font.startAnimation(Anim);
        } else {
            // Font, style and align panels are mutually exclusive: opening one hides the other two
            // and resets their button icons. The color panel toggles independently.
            if (rl_align.getVisibility() == View.VISIBLE)
                rl_align.setVisibility(View.GONE);
            if (rl_style.getVisibility() == View.VISIBLE)
                rl_style.setVisibility(View.GONE);

            rl_font.setVisibility(View.VISIBLE);
            font.setImageResource(R.drawable.font_presed);
            font_style.setImageResource(R.drawable.style_unpresed);
            align.setImageResource(R.drawable.alignment_unpresed);
            Anim = AnimationUtils.loadAnimation(TextAdd.this,
                    R.anim.open_menu);
            Anim.setDuration(200);
            rl_font.startAnimation(Anim);
        }

        // This runs in both branches, so closing the panel also clears and refills the strip. From
        // Honeycomb on, plain execute() runs tasks one at a time on a shared serial executor; the
        // thread pool keeps this task from queuing behind other AsyncTasks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            new addFontThumbToHs().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new addFontThumbToHs().execute();
        }
    }

    private class addFontThumbToHs extends AsyncTask<Void, Void, Bitmap> {

        /**
         * The constructor runs on the caller's thread, so the non-cancelable dialog is up before
         * the task starts; onPostExecute dismisses it. Each run replaces pd.
         */
        public addFontThumbToHs() {
            pd = new ProgressDialog(TextAdd.this);
            pd.setMessage("Loading...");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected void onPreExecute() {
            fontLayout.removeAllViewsInLayout();
            fontLayout.refreshDrawableState();
            ll_font.clear();
        }

        /**
         * No view work happens off the main thread here; the loop only queues one view-building
         * runnable per font.
         */
        @Override
        protected Bitmap doInBackground(Void... params) {
            // Reset before posting because the strip is rebuilt from scratch on every run; a
            // leftover count would index past the end of fontlist.
            pos = 0;
            for (int i = 0; i < fontlist.size(); i++) {

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        RelativeLayout ll = new RelativeLayout(
                                getApplicationContext());

                        // Thumbnail side in pixels: 100, or 200 on screens wider than 720 px.
                        int px = 100;
                        if (screenWidth > 720)
                            px = 200;

                        // The cell is 3 px larger than the image to fit the 1 px padding on each
                        // side. For example, a 1080 px wide screen gives a 200 px image in a 203
                        // px cell with 2 px margins.
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                px + 3, px + 3);
                        param.setMargins(2, 2, 2, 2);

                        ll.setLayoutParams(param);
                        ll.setGravity(Gravity.CENTER);
                        ll.setPadding(1, 1, 1, 1);

                        ImageView im = new ImageView(getApplicationContext());
                        im.setLayoutParams(new LayoutParams(px, px));
                        im.setScaleType(ScaleType.FIT_XY);

                        TextView tv = new TextView(getApplicationContext());
                        tv.setLayoutParams(new LayoutParams(px, px));
                        tv.setGravity(Gravity.CENTER);
                        tv.setTextColor(Color.parseColor("#000000"));
                        tv.setTextSize(20);
                        tv.setText("font");

                        // Each runnable reads and bumps the shared pos counter rather than
                        // capturing i. Runnables posted from the loop run on the main thread in
                        // posting order, so the n-th thumbnail gets fontlist entry n and tag n.
                        Typeface tf = getTextTypeface(fontlist.get(pos));
                        tv.setTypeface(tf);

                        im.setImageResource(R.drawable.sticker_back);
                        // ThumbFontClick reads this index back to look up the font file.
                        im.setTag(pos);
                        pos++;

                        ll.addView(im);
                        ll.addView(tv);

                        im.setOnClickListener(ThumbFontClick);
                        fontLayout.addView(ll);

                        ll_font.add(ll);
                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            pd.dismiss();
        }
    }

    OnClickListener ThumbFontClick = new OnClickListener() {

        @Override
        public void onClick(View view) {

            // The tag is the fontlist index set when the thumbnail was built.
            Integer pos = (Integer) view.getTag();
            Typeface tf = getTextTypeface(fontlist.get(pos));
            onTextFontChange(tf);
        }
    };

    int col, red, green, blue;

    /**
     * snap_text is static, hence the null check. The color is also stored in Utils for the next
     * screen.
     */
    public void onTextColorChange(int color) {
        if (snap_text != null) {
            snap_text.setTextColor(color);
            Utils.font_color = color;
        }
    }

    public void onTextFontChange(Typeface tf) {
        if (snap_text != null) {
            snap_text.setTypeface(tf);
            Utils.font_type = tf;
        }
    }

    public void style_show_hide() {

        if (rl_style.getVisibility() == View.VISIBLE) {
            rl_style.setVisibility(View.GONE);
            font_style.setImageResource(R.drawable.style_unpresed);
            Anim = AnimationUtils.loadAnimation(TextAdd.this,
                    R.anim.close_menu);
            Anim.setDuration(200);
            rl_style.startAnimation(Anim);
        } else {
            if (rl_font.getVisibility() == View.VISIBLE)
                rl_font.setVisibility(View.GONE);
            if (rl_align.getVisibility() == View.VISIBLE)
                rl_align.setVisibility(View.GONE);

            rl_style.setVisibility(View.VISIBLE);
            font.setImageResource(R.drawable.font_unpresed);
            font_style.setImageResource(R.drawable.style_presed);
            align.setImageResource(R.drawable.alignment_unpresed);
            Anim = AnimationUtils.loadAnimation(TextAdd.this,
                    R.anim.open_menu);
            Anim.setDuration(200);
            rl_style.startAnimation(Anim);
        }
    }

    public void align_show_hide() {

        if (rl_align.getVisibility() == View.VISIBLE) {
            rl_align.setVisibility(View.GONE);
            align.setImageResource(R.drawable.alignment_unpresed);
            Anim = AnimationUtils.loadAnimation(TextAdd.this,
                    R.anim.close_menu);
            Anim.setDuration(200);
            rl_align.startAnimation(Anim);
        } else {
            if (rl_font.getVisibility() == View.VISIBLE)
                rl_font.setVisibility(View.GONE);
            if (rl_style.getVisibility() == View.VISIBLE)
                rl_style.setVisibility(View.GONE);

            rl_align.setVisibility(View.VISIBLE);
            align.setImageResource(R.drawable.alignment_presed);
            font_style.setImageResource(R.drawable.style_unpresed);
            font.setImageResource(R.drawable.font_unpresed);
            Anim = AnimationUtils.loadAnimation(TextAdd.this,
                    R.anim.open_menu);
            Anim.setDuration(200);
            rl_align.startAnimation(Anim);
        }
    }

    /**
     * Records the last style chosen: 1 normal, 2 bold, 3 italic, 4 underline, 5 italic plus
     * underline. It is static, so it outlives this activity.
     */
    public static int no = 1;

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnBack:
                // The saved text is cleared only when this press actually leaves. With the color
                // panel open, onBackPressed just closes it and the activity stays.
                if (rl_color.getVisibility() != View.VISIBLE) {
                    Utils.textFrom = "";
                }
                onBackPressed();
                break;

            case R.id.btnNext:
                next();
                break;

            case R.id.font:
                font_show_hide();
                break;

            case R.id.color:
                color_show_hide();
                break;

            case R.id.align:
                align_show_hide();
                break;

            case R.id.font_style:
                style_show_hide();
                break;

            case R.id.align_left:
                try {
                    snap_text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } catch (Exception e) {
                }

                break;
            case R.id.align_center:
                try {
                    snap_text.setGravity(Gravity.CENTER);
                } catch (Exception e) {
                }

                break;
            case R.id.align_right:
                try {
                    snap_text
                            .setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } catch (Exception e) {
                }

                break;
            // Underline is a paint flag separate from the typeface style, so each option sets both
            // and clears whatever the previous option left.
            case R.id.normal:
                try {
                    // Normal goes back to the last font picked, stored in Utils.font_type, in its
                    // regular style instead of restyling the current typeface.
                    no = 1;
                    SetTextUnderline(false);
                    SetTextTypeFace(Utils.font_type);
                } catch (Exception e) {
                }

                break;
            case R.id.bold:
                try {
                    no = 2;
                    SetTextUnderline(false);
                    SetTextStyle(true, false);
                } catch (Exception e) {
                }

                break;
            case R.id.italic:
                try {
                    no = 3;
                    SetTextUnderline(false);
                    SetTextStyle(false, true);
                } catch (Exception e) {
                }

                break;
            case R.id.underline:
                try {
                    no = 4;
                    SetTextStyle(false, false);
                    SetTextUnderline(true);
                } catch (Exception e) {
                }

                break;
            case R.id.italic_underline:
                try {
                    no = 5;
                    SetTextStyle(false, true);
                    SetTextUnderline(true);
                } catch (Exception e) {
                }
                break;

        }
    }

    /**
     * The style is applied on top of the current typeface, so the family picked earlier is kept.
     */
    public void SetTextStyle(boolean isBold, boolean isItalic) {
        Typeface oldTypeface = snap_text.getTypeface();

        if (isBold && isItalic) {
            snap_text.setTypeface(snap_text.getTypeface(), Typeface.BOLD_ITALIC);
        } else if (isBold) {
            snap_text.setTypeface(snap_text.getTypeface(), Typeface.BOLD);
        } else if (isItalic) {
            snap_text.setTypeface(snap_text.getTypeface(), Typeface.ITALIC);
        } else {
            snap_text.setTypeface(snap_text.getTypeface(), Typeface.NORMAL);
        }
    }

    public void SetTextTypeFace(Typeface font) {
        snap_text.setTypeface(font, Typeface.NORMAL);
    }

    /**
     * Only the underline bit changes; all other paint flags are kept.
     */
    public void SetTextUnderline(boolean isEnable) {
        if (isEnable) {
            snap_text.setPaintFlags(snap_text.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);

        } else {
            snap_text.setPaintFlags(snap_text.getPaintFlags()
                    & (~Paint.UNDERLINE_TEXT_FLAG));
        }
    }

    /**
     * The argument is a file name relative to assets/font, as listed in fontlist.
     */
    public Typeface getTextTypeface(String typeface) {
        return Typeface.createFromAsset(getAssets(), "font/" + typeface);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 111 is the request code. An OK result with any other code is ignored, while any
                // non-OK result finishes this screen.
                case RESULT_FROM_SNAP:
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onStop() {
        // Keeps the soft keyboard hidden when this window is shown again.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Keeps the soft keyboard hidden while this window is torn down.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open color panel; only the next press finishes.
        if (rl_color.getVisibility() == View.VISIBLE) {
            rl_color.setVisibility(View.GONE);
        } else {
            finish();
        }
    }
}
