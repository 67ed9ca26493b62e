/*
 * Binds the lay_crop_image layout, a ConstraintLayout holding a CropImageView from the cropper
 * library plus a top bar, a title, a bottom LinearLayout and back, rotate, skip and done image
 * views. inflate creates the view tree and forwards it to bind. bind resolves all eight children
 * by id before constructing the object, so a caller gets either every field set or an exception.
 * The cropper widget is looked up like any other child, so its id must also be present in the
 * layout.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class LayCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btmLay;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final CropImageView cropimageview;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RelativeLayout topBar;

  private LayCropImageBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btmLay,
      @NonNull ImageView btnDone, @NonNull CropImageView cropimageview,
      @NonNull ImageView imageViewBack, @NonNull ImageView ivRotate, @NonNull ImageView ivSkip,
      @NonNull TextView textViewTitle, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.btmLay = btmLay;
    this.btnDone = btnDone;
    this.cropimageview = cropimageview;
    this.imageViewBack = imageViewBack;
    this.ivRotate = ivRotate;
    this.ivSkip = ivSkip;
    this.textViewTitle = textViewTitle;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created with no parent, so the root's layout_ width and height attributes are
    // not turned into layout params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the adding is done separately afterwards. This keeps
    // the returned root equal to the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.lay_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCropImageBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still set to that view's id, and the
    // views after it are not searched.
    missingId: {
      id = R.id.btm_lay;
      LinearLayout btmLay = rootView.findViewById(id);
      if (btmLay == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cropimageview;
      CropImageView cropimageview = rootView.findViewById(id);
      if (cropimageview == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      // The lookup uses R.id.iv_Skip with its mixed case, which must match the id in the layout
      // exactly.
      id = R.id.iv_Skip;
      ImageView ivSkip = rootView.findViewById(id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. The root is cast to
      // ConstraintLayout, which fails with ClassCastException for any other root type.
      return new LayCropImageBinding((ConstraintLayout) rootView, btmLay, btnDone, cropimageview,
          imageViewBack, ivRotate, ivSkip, textViewTitle, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
