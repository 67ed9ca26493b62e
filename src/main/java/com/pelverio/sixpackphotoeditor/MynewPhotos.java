/*
 * Picks where a picture comes from. The gallery button opens the system picker and, on a result,
 * passes the chosen Uri to CropImageActivity through the static getImageUri. The camera button
 * opens CameraActivity, and back always goes to MainActivity and closes this screen. All three
 * buttons share one double-tap guard.
 */
package com.pelverio.sixpackphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;

import com.pelverio.sixpackphotoeditor.databinding.MynewphotosBinding;

public class MynewPhotos extends Activity {
    /**
     * Request code matched in onActivityResult.
     */
    public static final int RESULT_FROM_GALLERY = 2;
    /**
     * Static so CropImageActivity can read it; it is set just before that screen starts and kept
     * until the next pick.
     */
    public static Uri getImageUri;
    MynewphotosBinding binding;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MynewphotosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.gal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within Help.Const ms of the last accepted one are ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, RESULT_FROM_GALLERY);
            }
        });
        binding.cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(MynewPhotos.this, CameraActivity.class));
            }
        });
        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave getImageUri unchanged and stay on this screen.
        if (requestCode == RESULT_FROM_GALLERY && resultCode == RESULT_OK && data != null) {
            getImageUri = data.getData();
            // Both extras are read by CropImageActivity.
            startActivity(new Intent(MynewPhotos.this, CropImageActivity.class)
                    .putExtra("nextActivity", "Gallery")
                    .putExtra("isFromMain", true));
        }
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity as a new entry rather than popping back to it, then removes this
        // screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
