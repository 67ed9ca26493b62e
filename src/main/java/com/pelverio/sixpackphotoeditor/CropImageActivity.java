/*
 * Shows a picked or captured photo in a crop view and passes on either the cropped or the
 * uncropped result. The source bitmap comes from CameraActivity's static field when the
 * "nextActivity" extra is "Camera". Otherwise it is loaded from MynewPhotos.getImageUri through
 * MediaStore. Done and Skip both store the chosen bitmap in the static finalBitmap and save it
 * through Utils. They then branch on isFromMain: open EditorActivity, or return RESULT_OK to the
 * caller. A single mLastClickTime debounces every button on the screen.
 */
package com.pelverio.sixpackphotoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norleNix.Utils;
import com.pelverio.sixpackphotoeditor.databinding.LayCropImageBinding;

import java.io.File;
import java.io.IOException;

public class CropImageActivity extends Activity {

    ImageView imageViewBack,btnDone ,iv_Skip,iv_rotate;
    Bitmap bmOriginal;
    Typeface typefaceTitle;
    TextView textViewTitle;
    String ImagePath ;
    /**
     * Static hand-off of the result, read by later screens after this activity finishes; the
     * result Intent set here carries no extras.
     */
    public static Bitmap finalBitmap;
    int screenWidth,screenHeight;
    LayCropImageBinding binding;
    Bitmap bmp;
    private File mFileTemp;
    Uri selectedImageUri;
    /**
     * Taken from the "isFromMain" extra. It picks the exit path for Done and Skip and decides
     * whether back does anything.
     */
    Boolean isFromMain = false;
    String getBtn;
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

        isFromMain = getIntent().getBooleanExtra("isFromMain", false);
        getBtn = getIntent().getStringExtra("nextActivity");

        // Any "nextActivity" value other than "Camera" (case-insensitive) is treated as a gallery
        // pick.
        if(getBtn.equalsIgnoreCase("Camera")){
            bmOriginal = CameraActivity.bmOriginal;

        }else {
            try {
                // If loading fails, the user gets a toast and the activity ends at once, before
                // the crop view is given a bitmap.
                bmOriginal = MediaStore.Images.Media.getBitmap(getContentResolver(), MynewPhotos.getImageUri);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Cant load photo", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }

        Log.d("TAG", "onCreate:Image "+bmOriginal);

        binding.cropimageview.setImageBitmap(bmOriginal);



    }
    /**
     * Back finishes the screen only when it was opened with isFromMain true; otherwise the press
     * is consumed and the screen stays.
     */
    @Override
    public void onBackPressed() {
        if(isFromMain){
            finish();
        }
    }
    void findById(){

        btnDone = (ImageView)findViewById(R.id.btnDone);
        iv_Skip = (ImageView)findViewById(R.id.iv_Skip);
        iv_rotate = (ImageView)findViewById(R.id.iv_rotate);
        imageViewBack = (ImageView)findViewById(R.id.imageViewBack);
        textViewTitle = (TextView)findViewById(R.id.textViewTitle);
        textViewTitle.setTypeface(typefaceTitle);



        iv_rotate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Shares mLastClickTime with the back, skip and done buttons, so any accepted tap
                // blocks all four for Help.Const ms.
                if(SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Passes the view's getRotation() value plus 90, cast to int. For example, a
                // reported rotation of 0 gives rotateImage(90).
                binding.cropimageview.rotateImage((int)( binding.cropimageview.getRotation()+90));
            }
        });


        imageViewBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                finish();
            }
        });

        iv_Skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) return;
                mLastClickTime = SystemClock.elapsedRealtime();

                // Skip passes on the whole original bitmap without cropping, in the same static
                // field Done uses.
                finalBitmap = bmOriginal;
                Utils.saveBitmapImage(bmOriginal);
                // From the main flow, the pending selectedImageUri is cleared and EditorActivity
                // is opened with isFromMain true. Otherwise the caller gets RESULT_OK and reads
                // finalBitmap itself.
                if(isFromMain) {
                    Utils.selectedImageUri=null;
                    finish();
                    Intent intent = new Intent(CropImageActivity.this, EditorActivity.class);
                    intent.putExtra("isFromMain",true);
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

                // Reads the current crop rectangle, including any rotation applied, from the crop
                // view.
                finalBitmap = binding.cropimageview.getCroppedImage();

                Utils.saveBitmapImage(finalBitmap);


                if(isFromMain) {
                    Utils.selectedImageUri =null;
                    // finish() is called before startActivity, but the new activity is still
                    // launched because finish only schedules this one's teardown.
                    finish();
                    Intent intent = new Intent(CropImageActivity.this, EditorActivity.class);
                    intent.putExtra("isFromMain",true);
                    startActivity(intent);
                }else {
                    Intent results = new Intent();
                    setResult(Activity.RESULT_OK, results);
                    finish();
                }
            }

        });
    }



    @Override
    protected void onDestroy() {
        // Clears the keep-screen-on flag that onCreate added.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
