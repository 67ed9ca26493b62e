/*
 * Gives typed, non-null access to the views of the activity_edit layout: a RelativeLayout root and
 * 15 descendants, including image buttons, a SeekBar, a FrameLayout, a TextView and containers.
 * inflate builds the tree from R.layout.activity_edit and hands it to bind. bind looks up each
 * view by id in a fixed order and passes them all to the private constructor, or throws naming the
 * first id not found. Every field is final, so a binding keeps the same view references for its
 * whole life.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

/**
 * A returned instance always has all 15 view fields set, because the only path to the constructor
 * runs through the null checks in bind.
 */
public final class ActivityEditBinding implements ViewBinding {
    /**
     * Root returned by getRoot; since bind casts to RelativeLayout, the layout's top element must
     * be that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout body;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final ImageView brightClose;

    @NonNull
    public final SeekBar brightSeekBar;

    @NonNull
    public final ImageView brightness;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView contrast;

    @NonNull
    public final FrameLayout flEdit;

    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final ImageView imageEdit;

    @NonNull
    public final LinearLayout rlBightness;

    @NonNull
    public final ImageView saturation;

    @NonNull
    public final ImageView sharpen;

    @NonNull
    public final TextView txtEditTitle;

    /**
     * Only bind calls this, after checking every argument, so it only copies the references into
     * the final fields.
     */
    private ActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout body,
            @NonNull LinearLayout bottom, @NonNull ImageView brightClose, @NonNull SeekBar brightSeekBar,
            @NonNull ImageView brightness, @NonNull ImageView btnBack, @NonNull ImageView btnNext,
            @NonNull ImageView contrast, @NonNull FrameLayout flEdit, @NonNull RelativeLayout head,
            @NonNull ImageView imageEdit, @NonNull LinearLayout rlBightness, @NonNull ImageView saturation,
            @NonNull ImageView sharpen, @NonNull TextView txtEditTitle) {
        this.rootView = rootView;
        this.body = body;
        this.bottom = bottom;
        this.brightClose = brightClose;
        this.brightSeekBar = brightSeekBar;
        this.brightness = brightness;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.contrast = contrast;
        this.flEdit = flEdit;
        this.head = head;
        this.imageEdit = imageEdit;
        this.rlBightness = rlBightness;
        this.saturation = saturation;
        this.sharpen = sharpen;
        this.txtEditTitle = txtEditTitle;
    }

    /**
     * Hands back the same object bind received; nothing is looked up again.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Short form that neither gives the root a parent nor attaches it, which is the same as
     * passing null and false.
     */
    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root itself, which
        // bind needs; the parent, if any, only shapes the LayoutParams.
        View root = inflater.inflate(R.layout.activity_edit, parent, false);
        // addView is called on parent without a null check, so attaching requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated tree whose root is a RelativeLayout and contains all 15 ids;
     * views are searched anywhere below rootView, not only among its direct children.
     */
    @NonNull
    public static ActivityEditBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        // The block's last statement is a return, so control reaches the lines after it only
        // through a break; id is set before each lookup so it names whichever view failed.
        missingId: {
            // Checks start with body and end with txt_edit_title; if both body and head are
            // absent, only body is reported.
            id = R.id.body;
            RelativeLayout body = rootView.findViewById(id);
            if (body == null) {
                break missingId;
            }

            id = R.id.bottom;
            LinearLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.bright_close;
            ImageView brightClose = rootView.findViewById(id);
            if (brightClose == null) {
                break missingId;
            }

            id = R.id.bright_seek_bar;
            SeekBar brightSeekBar = rootView.findViewById(id);
            if (brightSeekBar == null) {
                break missingId;
            }

            id = R.id.brightness;
            ImageView brightness = rootView.findViewById(id);
            if (brightness == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnNext;
            ImageView btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.contrast;
            ImageView contrast = rootView.findViewById(id);
            if (contrast == null) {
                break missingId;
            }

            id = R.id.fl_edit;
            FrameLayout flEdit = rootView.findViewById(id);
            if (flEdit == null) {
                break missingId;
            }

            id = R.id.head;
            RelativeLayout head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            id = R.id.image_edit;
            ImageView imageEdit = rootView.findViewById(id);
            if (imageEdit == null) {
                break missingId;
            }

            id = R.id.rl_bightness;
            LinearLayout rlBightness = rootView.findViewById(id);
            if (rlBightness == null) {
                break missingId;
            }

            id = R.id.saturation;
            ImageView saturation = rootView.findViewById(id);
            if (saturation == null) {
                break missingId;
            }

            id = R.id.sharpen;
            ImageView sharpen = rootView.findViewById(id);
            if (sharpen == null) {
                break missingId;
            }

            id = R.id.txt_edit_title;
            TextView txtEditTitle = rootView.findViewById(id);
            if (txtEditTitle == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after every view was found; a root of
            // another type throws ClassCastException here.
            return new ActivityEditBinding((RelativeLayout) rootView, body, bottom, brightClose, brightSeekBar,
                    brightness, btnBack, btnNext, contrast, flEdit, head, imageEdit, rlBightness, saturation, sharpen,
                    txtEditTitle);
        }
        // Converting the id to its resource name makes the message readable, so a tree without the
        // brightness seek bar yields a name ending in id/bright_seek_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view aborts with an exception instead of yielding a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
