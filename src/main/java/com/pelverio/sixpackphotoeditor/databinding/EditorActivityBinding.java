/*
 * Binds the editor_activity layout. inflate builds the tree, bind finds each required view by id
 * and wraps the three included layouts in their own bindings, and the private constructor stores
 * everything in public final fields. Because the constructor runs only after every lookup
 * succeeds, no field is null on a returned instance. If an id is missing, bind throws a
 * NullPointerException that names it, and getRoot returns the RelativeLayout root.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;
import com.customImageView.CustomZoomableImageView;

public final class EditorActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the nested binding for the include with id Include_opacitySliderview. Its children are
   * fields of that object, not of this class.
   */
  @NonNull
  public final OpacitySeekbarSliderViewBinding IncludeOpacitySliderview;

  /**
   * The type is CustomZoomableImageView from com.customImageView, so the layout must place a view
   * of that class at this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomZoomableImageView ZoomableImageView;

  @NonNull
  public final ImageView btnColor;

  @NonNull
  public final ImageView btnCrown;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView btnOpacity;

  @NonNull
  public final ImageView btnText;

  @NonNull
  public final ImageView btnfilter;

  @NonNull
  public final ImageView btnshape;

  /**
   * colorLay and filterLay are also nested bindings, each built from an include root in bind.
   */
  @NonNull
  public final LayoutColorBinding colorLay;

  @NonNull
  public final LayoutFilterBinding filterLay;

  @NonNull
  public final FrameLayout flEditor;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView ivPhotoImage;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FrameLayout stickerFrame;

  @NonNull
  public final FrameLayout stickerText;

  @NonNull
  public final TextView textViewTitle;

  private EditorActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull OpacitySeekbarSliderViewBinding IncludeOpacitySliderview,
      @NonNull CustomZoomableImageView ZoomableImageView, @NonNull ImageView btnColor,
      @NonNull ImageView btnCrown, @NonNull ImageView btnGallery, @NonNull ImageView btnOk,
      @NonNull ImageView btnOpacity, @NonNull ImageView btnText, @NonNull ImageView btnfilter,
      @NonNull ImageView btnshape, @NonNull LayoutColorBinding colorLay,
      @NonNull LayoutFilterBinding filterLay, @NonNull FrameLayout flEditor,
      @NonNull ImageView imageViewBack, @NonNull ImageView ivPhotoImage,
      @NonNull RelativeLayout layoutToolbar, @NonNull LinearLayout llContainer,
      @NonNull FrameLayout stickerFrame, @NonNull FrameLayout stickerText,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.IncludeOpacitySliderview = IncludeOpacitySliderview;
    this.ZoomableImageView = ZoomableImageView;
    this.btnColor = btnColor;
    this.btnCrown = btnCrown;
    this.btnGallery = btnGallery;
    this.btnOk = btnOk;
    this.btnOpacity = btnOpacity;
    this.btnText = btnText;
    this.btnfilter = btnfilter;
    this.btnshape = btnshape;
    this.colorLay = colorLay;
    this.filterLay = filterLay;
    this.flEditor = flEditor;
    this.imageViewBack = imageViewBack;
    this.ivPhotoImage = ivPhotoImage;
    this.layoutToolbar = layoutToolbar;
    this.llContainer = llContainer;
    this.stickerFrame = stickerFrame;
    this.stickerText = stickerText;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added with
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.editor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorActivityBinding bind(@NonNull View rootView) {
    // Each id is assigned before its lookup, so after a break it names the missing view. Lookups
    // run in the order shown and stop at the first failure.
    int id;
    missingId: {
      id = R.id.Include_opacitySliderview;
      // The include is fetched as a plain View and passed to the nested binding's bind, through
      // which its children are reached.
      View IncludeOpacitySliderview = rootView.findViewById(id);
      if (IncludeOpacitySliderview == null) {
        break missingId;
      }
      OpacitySeekbarSliderViewBinding binding_IncludeOpacitySliderview = OpacitySeekbarSliderViewBinding.bind(IncludeOpacitySliderview);

      id = R.id.ZoomableImageView;
      // findViewById searches rootView and its descendants and returns the first view it finds
      // with that id.
      CustomZoomableImageView ZoomableImageView = rootView.findViewById(id);
      if (ZoomableImageView == null) {
        break missingId;
      }

      id = R.id.btnColor;
      ImageView btnColor = rootView.findViewById(id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnCrown;
      ImageView btnCrown = rootView.findViewById(id);
      if (btnCrown == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageView btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnOpacity;
      ImageView btnOpacity = rootView.findViewById(id);
      if (btnOpacity == null) {
        break missingId;
      }

      id = R.id.btnText;
      ImageView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btnfilter;
      ImageView btnfilter = rootView.findViewById(id);
      if (btnfilter == null) {
        break missingId;
      }

      id = R.id.btnshape;
      ImageView btnshape = rootView.findViewById(id);
      if (btnshape == null) {
        break missingId;
      }

      id = R.id.color_lay;
      View colorLay = rootView.findViewById(id);
      if (colorLay == null) {
        break missingId;
      }
      // The color include follows the same pattern: look up its root, stop if it is absent, then
      // wrap it.
      LayoutColorBinding binding_colorLay = LayoutColorBinding.bind(colorLay);

      id = R.id.filter_lay;
      View filterLay = rootView.findViewById(id);
      if (filterLay == null) {
        break missingId;
      }
      LayoutFilterBinding binding_filterLay = LayoutFilterBinding.bind(filterLay);

      id = R.id.flEditor;
      FrameLayout flEditor = rootView.findViewById(id);
      if (flEditor == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.ivPhotoImage;
      ImageView ivPhotoImage = rootView.findViewById(id);
      if (ivPhotoImage == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.sticker_frame;
      FrameLayout stickerFrame = rootView.findViewById(id);
      if (stickerFrame == null) {
        break missingId;
      }

      id = R.id.sticker_text;
      FrameLayout stickerText = rootView.findViewById(id);
      if (stickerText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new EditorActivityBinding((RelativeLayout) rootView, binding_IncludeOpacitySliderview,
          ZoomableImageView, btnColor, btnCrown, btnGallery, btnOk, btnOpacity, btnText, btnfilter,
          btnshape, binding_colorLay, binding_filterLay, flEditor, imageViewBack, ivPhotoImage,
          layoutToolbar, llContainer, stickerFrame, stickerText, textViewTitle);
    }
    // For example, if btnOk is absent, bind stops right after btnGallery was found, id is
    // R.id.btnOk, and the message ends with a name like package:id/btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
