package com.pelverio.sixpackphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norleNix.Utils;
import com.pelverio.sixpackphotoeditor.databinding.LayCropImageBinding;

import java.io.File;

/**
 * Crop screen for the image already in EditorActivity.bmOriginal. Done always returns a result to
 * the caller instead of starting a new editor.
 */
public class CropImageActivity2 extends Activity {

    ImageView imageViewBack,btnDone ,iv_Skip;
    Typeface typefaceTitle;
    TextView textViewTitle;
    String ImagePath ;
    public static Bitmap finalBitmap;
    int screenWidth,screenHeight;
    LayCropImageBinding binding;
    Bitmap bmp;
    private File mFileTemp;
    Uri selectedImageUri2;
    Boolean isFromMain2 = false;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = LayCropImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        typefaceTitle = Typeface.createFromAsset(getApplicationContext().getAssets(),Utils.appFontTitle);
        findById();
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();

        screenWidth = displayMetrics.widthPixels;

        screenHeight = displayMetrics.heightPixels;

        // This extra key differs from the "isFromMain" key used by CropImageActivity.
        isFromMain2 = getIntent().getBooleanExtra("isFromMain2", false);
        Log.d("Editor", "onCreate: "+EditorActivity.bmOriginal);
        // The image comes from EditorActivity's static field, not from the Intent.
        binding.cropimageview.setImageBitmap(EditorActivity.bmOriginal);



    }
    /**
     * Scales the longer side to maxSize and keeps the aspect ratio, truncating the other side. For
     * example, 4000x3000 with maxSize 1000 gives a ratio of 1.333 and 1000x750; 3000x4000 gives
     * 750x1000. Square images take the else branch and become maxSize x maxSize. Images smaller
     * than maxSize are scaled up.
     */
    public Bitmap getResizedBitmapp(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }
    @Override
    public void onBackPressed() {
        // When opened with isFromMain2, back also reopens EditorActivity.
        if(isFromMain2){
            finish();
            startActivity(new Intent(CropImageActivity2.this, EditorActivity.class));
        }else {
            finish();
        }
    }
    void findById(){

        btnDone = (ImageView)findViewById(R.id.btnDone);
        iv_Skip = (ImageView)findViewById(R.id.iv_Skip);
        imageViewBack = (ImageView)findViewById(R.id.imageViewBack);

        textViewTitle = (TextView)findViewById(R.id.textViewTitle);
        textViewTitle.setTypeface(typefaceTitle);

        imageViewBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                finish();
            }
        });

        binding.ivRotate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if(SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.cropimageview.rotateImage((int)( binding.cropimageview.getRotation()+90));
            }
        });
        iv_Skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) return;
                mLastClickTime = SystemClock.elapsedRealtime();

                // Skip saves the editor's bitmap with saveBitmapImage, while Done uses
                // saveBitmapImage2.
                Utils.saveBitmapImage(EditorActivity.bmOriginal);
                if(isFromMain2) {
                    Utils.selectedImageUri =null;
                    finish();
                    Intent intent = new Intent(CropImageActivity2.this, EditorActivity.class);
                    intent.putExtra("isFromMain2",true);
                    startActivity(intent);
                }else {
                    Intent results = new Intent();
                    setResult(Activity.RESULT_OK, results);
                    finish();
                }
            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) return;
                mLastClickTime = SystemClock.elapsedRealtime();

                finalBitmap = binding.cropimageview.getCroppedImage();

                // Done clears selectedImageUri2 and always returns isFromMain2 = true, whatever
                // the flag was on entry.
                Utils.saveBitmapImage2(finalBitmap);
                Utils.selectedImageUri2 = null;
                Log.d("EditorActivity", "isFromMain2 false"+isFromMain2);
                Intent intent = new Intent();
                intent.putExtra("isFromMain2", true);
                setResult(Activity.RESULT_OK, intent);
                finish();


            }

        });
    }

    @Override
    protected void onDestroy() {
        // Clears the keep-screen-on flag that onCreate added.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }
}
