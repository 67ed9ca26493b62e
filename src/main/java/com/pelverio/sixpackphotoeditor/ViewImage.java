/*
 * Shows one image, whose path arrives in the "imgPath" intent extra, and lets the user delete it,
 * save a copy, share it or go back. A banner ad is requested on create, with a shimmer placeholder
 * that is hidden once the banner either reports back or fails. All four buttons share
 * mLastClickTime, so an accepted tap on any one of them blocks taps on the others for Help.Const
 * milliseconds. Saving copies the file into a folder under the external storage root named after
 * the app, registers the copy with MediaStore, then empties a BokehPhotos folder. Deleting and
 * going back both end by returning to MainActivity.
 */
package com.pelverio.sixpackphotoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pelverio.sixpackphotoeditor.ads.AdsBannerUtils;
import com.pelverio.sixpackphotoeditor.ads.AdsVariable;
import com.pelverio.sixpackphotoeditor.databinding.ActivityViewimageBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Random;

public class ViewImage extends Activity {
    ImageView imgView,imgSaveBtn,delete_img,imgShareBtn,imgBackBtn;
    Bitmap icon;
    String imgPath;
    boolean isPhotosave = false;
    File destFile;
    String applicationname;
    /**
     * Timestamp in elapsedRealtime milliseconds of the last accepted button tap. It starts at 0,
     * so the first tap passes once device uptime exceeds Help.Const.
     */
    private long mLastClickTime = 0;
    ActivityViewimageBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewimageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imgView = findViewById(R.id.imgDisplay);
        imgSaveBtn = findViewById(R.id.imgSaveBtn);
        delete_img = findViewById(R.id.delete_img);
        imgShareBtn = findViewById(R.id.imgShareBtn);
        imgBackBtn = findViewById(R.id.imgBackBtn);
        Intent i = getIntent();
        Bundle bd = i.getExtras();
        // imgPath is treated as a plain filesystem path: it is parsed as a Uri for display and
        // wrapped in a File for share, save and delete.
        imgPath=bd.getString("imgPath");

        if (imgPath != null) {
            imgView.setImageURI(Uri.parse(imgPath));
        }

        // The shimmer stays visible until one of the banner callbacks below hides it.
        binding.mainbanner.shimmerEffect.startShimmer();
        binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
        new AdsBannerUtils(this).callAdMobBanner(binding.mainbanner.adViewContainer,
                AdsVariable.full_banner_creation_preview, this, new AdsBannerUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {

                        // When the banner reports back, it is shown only if a network is still
                        // connected; otherwise the whole banner area is collapsed.
                        if (isNetworkAvailable()) {
                            binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        } else {
                            binding.mainbanner.getRoot().setVisibility(View.GONE);
                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    }
                });

        applicationname=getResources().getString(R.string.app_name);

        delete_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                    // Debounce: if the last accepted tap on any button came less than Help.Const
                    // ms ago, this tap is dropped. The timestamp is updated only for accepted
                    // taps, so a stream of fast taps cannot keep extending the window.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // One listener serves both dialog buttons and tells them apart by which; only
                    // the positive button deletes.
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which){
                                case DialogInterface.BUTTON_POSITIVE:
                                    //Yes button clicked
                                    deleteFile();
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    break;
                            }
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(ViewImage.this);
                    builder.setMessage("Delete this Photo?").setPositiveButton("Yes", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).show();

            }

        });

        imgSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                try {
                    // Any exception from save(), including the FileNotFoundException thrown when
                    // the source is gone, ends up in the "Image not saved" toast.
                    save();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                }
            }
        });

        imgShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                File f = new File(imgPath);
                // The authority must match a FileProvider declared in the manifest, and the file
                // must sit under one of its configured paths; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(ViewImage.this,
                        "com.pelverio.sixpackphotoeditor.provider",
                        f);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                startActivity(Intent.createChooser(shareIntent, "Share using"));
            }
        });

        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();

            }
        });
    }

    /**
     * Deletes the file at imgPath. On success it shows a toast and opens MainActivity; on failure
     * it only shows a toast. If the file does not exist, neither branch runs and the activity
     * simply closes.
     */
    public void deleteFile() {
        boolean deleted = false;
        Intent in = getIntent();
        String fdelete = imgPath;
        String currentFolder = Environment.getExternalStorageDirectory().toString();
        File file = new File(fdelete);
        if (file.exists()) {
            deleted = file.delete();
            if (deleted) {
                Log.e("-->", "file Deleted :" + fdelete);
                Toast.makeText(getApplicationContext(), "Delete Successfully..", Toast.LENGTH_LONG).show();
                finish();
                Intent i = new Intent(ViewImage.this, MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity forward and removes the activities
                // stacked above it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);

            } else {
                Log.e("-->", "file not Deleted :" + fdelete);
                Toast.makeText(getApplicationContext(), "Photo not deleted", Toast.LENGTH_LONG).show();

            }
        }
        // Reached on every path, so the activity closes whether the file was missing, kept or
        // deleted.
        finish();
    }


    @Override
    public void onBackPressed() {

        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        finish();
    }

    public void save() throws IOException {
        File sourceLocation = new File(imgPath);
        String currentFolder = Environment.getExternalStorageDirectory().toString();
        File folder = new File(currentFolder + "/" + applicationname);
        folder.mkdirs();
        Random generator = new Random();
        // nextInt(10000) gives 0 to 9999 inclusive; for example, n = 42 yields "Image-42.jpg".
        int n = 10000;
        n = generator.nextInt(n);

        String fname = "Image" + "-" + n + ".jpg";
        destFile = new File(folder, fname);
        // Keeps drawing new random names until it finds one that is not taken in the folder.
        while (destFile.exists()) {
            destFile = new File(folder, "Image" + "-" + generator.nextInt(10000) + ".jpg");
        }
        // The source is checked only after the folder is created and a name is chosen, so a
        // missing source still leaves the folder behind.
        if (!sourceLocation.exists()) {
            throw new FileNotFoundException(imgPath);
        }
        // try-with-resources closes both channels, even when the transfer throws. transferFrom
        // copies up to source.size() bytes starting at position 0 of the destination.
        try (FileChannel source = new FileInputStream(sourceLocation).getChannel();
             FileChannel destination = new FileOutputStream(destFile).getChannel()) {
            destination.transferFrom(source, 0, source.size());
        }
        // The flag is set, and the gallery updated, only after the copy completes without
        // throwing.
        isPhotosave = true;
        addImageGallery(destFile.getAbsolutePath());

        // After a successful save, every entry in BokehPhotos is deleted. File.delete fails
        // without throwing on a non-empty subdirectory, so such entries stay.
        File dir = new File(Environment.getExternalStorageDirectory() + "/BokehPhotos");
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
    }

    /**
     * Inserts a MediaStore row that holds the absolute file path and a JPEG MIME type, so gallery
     * apps can list the saved copy.
     */
    private void addImageGallery(String filePath) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, filePath);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Returns true only when there is an active network and it reports itself as connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
