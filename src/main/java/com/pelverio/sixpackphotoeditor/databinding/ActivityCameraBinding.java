/*
 * Gives typed access to the four views of the activity_camera layout: a CameraView from the
 * otaliastudios cameraview library and three ImageViews, all under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which looks up each view by id and builds the
 * binding only when all four are found. If any is missing, it throws with that view's resource
 * name.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBackGround;

    @NonNull
    public final CameraView camera;

    @NonNull
    public final ImageView captureBtn;

    @NonNull
    public final ImageView rotateBtn;

    /**
     * Reached only from bind after all four lookups returned non-null views, so the fields are
     * never null.
     */
    private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBackGround,
            @NonNull CameraView camera, @NonNull ImageView captureBtn, @NonNull ImageView rotateBtn) {
        this.rootView = rootView;
        this.btnBackGround = btnBackGround;
        this.camera = camera;
        this.captureBtn = captureBtn;
        this.rotateBtn = rotateBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the root afterwards lets the parent supply LayoutParams while
        // inflate still returns the layout's root; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        // Checks run in the order btnBackGround, camera, capture_btn, rotate_btn, and only the
        // first missing id is reported.
        missingId: {
            id = R.id.btnBackGround;
            ImageView btnBackGround = rootView.findViewById(id);
            if (btnBackGround == null) {
                break missingId;
            }

            id = R.id.camera;
            CameraView camera = rootView.findViewById(id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.capture_btn;
            ImageView captureBtn = rootView.findViewById(id);
            if (captureBtn == null) {
                break missingId;
            }

            id = R.id.rotate_btn;
            ImageView rotateBtn = rootView.findViewById(id);
            if (rotateBtn == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException
            // is thrown.
            return new ActivityCameraBinding((ConstraintLayout) rootView, btnBackGround, camera, captureBtn,
                    rotateBtn);
        }
        // The numeric id is mapped back to its resource name, such as one ending in
        // id/capture_btn, so the error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
