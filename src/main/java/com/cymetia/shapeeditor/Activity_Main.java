/*
 * Warps the picture taken from EditorActivity.bitm. The four mode buttons set the warp view's mode
 * and are highlighted one at a time, while restore and grid act on the view directly. Save hands
 * the warped bitmap on through Utils.imageHolder with RESULT_OK, and back, whether the button or
 * the system key, ends with RESULT_CANCELED. original is read once here and serves the sizing, the
 * compare overlay and the save step.
 */
package com.cymetia.shapeeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.norleNix.Utils;
import com.pelverio.sixpackphotoeditor.EditorActivity;
import com.pelverio.sixpackphotoeditor.Help;
import com.pelverio.sixpackphotoeditor.databinding.ActivityMain1Binding;

public class Activity_Main extends Activity implements View.OnClickListener {

    ActivityMain1Binding binding;
    /**
     * Must be non-null when onCreate runs, since the layout listener divides by its width and
     * height.
     */
    Bitmap original;
    /**
     * setChosen walks this array, so any further mode button must be added here to be highlighted.
     */
    View[] modeButtons;

    /** To prevent fast double click **/
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMain1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        original = EditorActivity.bitm;
        binding.signatureCanvas.setWarpBitmap(original);

        modeButtons = new View[]{binding.layPush, binding.layPull, binding.layMove, binding.layErase};
        for (View v : modeButtons) {
            v.setOnClickListener(this);
        }
        // Only the highlight is set here; setMode is first called from onClick.
        setChosen(binding.layMove);
        binding.btnRestore.setOnClickListener(this);
        binding.layEdit.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.back.setOnClickListener(this);

        // the warp view fits the picture and covers the rest in black: give it the picture's aspect in the free room
        binding.signatureCanvas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = binding.signatureCanvas.getWidth();
                int height = binding.signatureCanvas.getHeight();
                // Early layout passes can report zero size, so the listener stays registered until
                // a real size arrives.
                if (width == 0 || height == 0) {
                    return;
                }
                // Removed before setLayoutParams, which starts another layout that would otherwise
                // call this listener again.
                binding.signatureCanvas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Fits the picture inside the room: a 1080x1500 view and a 2000x1000 picture give
                // min(0.54, 1.5) = 0.54, so the view becomes 1080x540.
                float scale = Math.min((float) width / original.getWidth(), (float) height / original.getHeight());
                ViewGroup.LayoutParams params = binding.signatureCanvas.getLayoutParams();
                params.width = Math.round(original.getWidth() * scale);
                params.height = Math.round(original.getHeight() * scale);
                binding.signatureCanvas.setLayoutParams(params);
            }
        });

        // while compare is held the unwarped picture covers the warp view; the warp itself is kept
        binding.compare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.signatureCanvas.setForeground(new BitmapDrawable(getResources(), original));
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.signatureCanvas.setForeground(null);
                }
                // Returning true keeps the rest of the gesture, including the release, coming to
                // this listener.
                return true;
            }
        });
    }

    private void setChosen(View chosen) {
        for (View v : modeButtons) {
            v.setSelected(v == chosen);
            v.setAlpha(v == chosen ? 1.0f : 0.5f);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.layPush) {
            binding.signatureCanvas.setMode(WarpView.MODE_WARP_PUSH);
            setChosen(v);
        } else if (v == binding.layPull) {
            binding.signatureCanvas.setMode(WarpView.MODE_WARP_PULL);
            setChosen(v);
        } else if (v == binding.layMove) {
            binding.signatureCanvas.setMode(WarpView.MODE_WARP_MOVE);
            setChosen(v);
        } else if (v == binding.layErase) {
            binding.signatureCanvas.setMode(WarpView.MODE_WARP_ERASER);
            setChosen(v);
        } else if (v == binding.btnRestore) {
            binding.signatureCanvas.restore();
        } else if (v == binding.layEdit) {
            binding.signatureCanvas.toggleGrid();
        } else if (v == binding.save) {
            // A save within Help.Const ms of the previous one is dropped; only this branch updates
            // mLastClickTime.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Help.Const){return;}
            mLastClickTime = SystemClock.elapsedRealtime();
            // Runs before getWarpBitmap is read, so the bitmap handed on is taken after this step.
            binding.signatureCanvas.recalcAndDraw(original);
            Utils.imageHolder = binding.signatureCanvas.getWarpBitmap();
            setResult(RESULT_OK);
            finish();
        } else if (v == binding.back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
