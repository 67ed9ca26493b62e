/*
 * Runs a full-screen camera screen that takes a photo and passes it on to the crop screen.
 * onCreate sets up the camera view, its gestures and listener, the capture and rotate buttons, and
 * the button sizes. A capture tap goes through capturePictureSnapshot to the library's snapshot
 * call. The result then returns through onPictureTaken and an async bitmap decode. The decoded
 * bitmap is stored in the static bmOriginal, which CropImageActivity reads when its "nextActivity"
 * extra is "Camera".
 */
package com.pelverio.sixpackphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelverio.sixpackphotoeditor.databinding.ActivityCameraBinding;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

public class CameraActivity extends AppCompatActivity {
    ActivityCameraBinding binding;
    /**
     * Tracks which camera the rotate button last chose, so each tap swaps between back and front;
     * it starts true to match the BACK facing set in onCreate.
     */
    boolean isFaceingBack = true;
    /**
     * Static hand-off slot for the captured bitmap, read by CropImageActivity after this activity
     * has finished.
     */
    public static Bitmap bmOriginal;
    /**
     * Shared by the capture and rotate buttons, so a tap on either one blocks taps on both until
     * Help.Const milliseconds of elapsed realtime have passed.
     */
    private long mLastClickTime = 0;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.camera.setFacing(Facing.BACK);
        // Binding to this activity's lifecycle lets the camera view open and close the camera with
        // the activity, so no manual open or close calls appear here.
        binding.camera.setLifecycleOwner(this);
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM); // Pinch to zoom!
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS); // Tap to focus!
        binding.camera.setFlash(Flash.AUTO);

        binding.camera.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                super.onCameraOpened(options);

            }

            @Override
            public void onCameraClosed() {
                super.onCameraClosed();

            }

            @Override
            public void onCameraError(CameraException exception) {
                super.onCameraError(exception);
            }

            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                Log.d("TAG", "onPictureTaken: "+result);
                // Decoding to a Bitmap is asynchronous, so the hand-off and navigation happen only
                // once onBitmapReady fires.
                result.toBitmap( new BitmapCallback() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        Log.d("TAG1", "onPictureTaken: "+bitmap);
                        // The bitmap must be stored before CropImageActivity starts, because that
                        // activity reads this field in its onCreate.
                        bmOriginal =  bitmap;
                        startActivity(new Intent(CameraActivity.this, CropImageActivity.class)
                                .putExtra("nextActivity", "Camera")
                                .putExtra("isFromMain", true));
                        // Finishing removes the camera screen from the back stack, so backing out
                        // of the crop screen does not return here.
                        finish();


                    }
                });
            }
        });
        binding.camera.setFrameProcessingFormat(ImageFormat.YUV_420_888);

        binding.camera.setExposureCorrection(1.0f);
        binding.camera.setMode(Mode.PICTURE);
        binding.captureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce: a tap within Help.Const ms of the previous accepted tap is ignored,
                // which keeps several snapshots from being requested at once.
                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                capturePictureSnapshot();
            }
        });
        binding.rotateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                try {
                    // Each tap picks the opposite camera from isFaceingBack. The flag is updated
                    // only after setFacing returns, so a thrown exception leaves it unchanged.
                    if(isFaceingBack){
                        binding.camera.setFacing(Facing.FRONT);
                        isFaceingBack = false;
                    }else{
                        binding.camera.setFacing(Facing.BACK);
                        isFaceingBack = true;
                    }
                }catch (Exception e){
                    Log.e("error",""+e);
                }
            }
        });
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.btnBackGround, 1080, 250, true);
        HelperResizer.setSize(binding.captureBtn, 142,142, true);
        HelperResizer.setSize(binding.rotateBtn, 61,62, true);

    }

    /**
     * Takes a snapshot of the preview, not a full-sensor picture, and returns without action when
     * a capture is already running or the preview type can't produce snapshots.
     */
    private void capturePictureSnapshot() {
        // Guards against overlapping captures that the debounce window alone may not cover.
        if (binding.camera.isTakingPicture()) return;
        // Snapshots need the GL_SURFACE preview; any other preview gets a toast and no capture.
        if (binding.camera.getPreview() != Preview.GL_SURFACE) {
            Log.e("camera", "Picture snapshots are only allowed with the GL_SURFACE preview.");
            Toast.makeText(CameraActivity.this, "Cant take photo", Toast.LENGTH_SHORT).show();
            return;
        }

        binding.camera.takePictureSnapshot();
    }

}
