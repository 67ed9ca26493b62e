/*
 * Wraps the inflated image-viewing screen so its views are reached through final fields. inflate
 * inflates the layout detached and then calls bind. bind resolves nine required children in order
 * and throws on the first one absent. The mainbanner entry is an included layout, held as a
 * ShimmerSmallAllBannerLayoutBinding built from that included view rather than as a plain view.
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

public final class ActivityViewimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final FrameLayout flEditor;

  @NonNull
  public final ImageView imgBackBtn;

  @NonNull
  public final ImageView imgDisplay;

  @NonNull
  public final ImageView imgSaveBtn;

  @NonNull
  public final ImageView imgShareBtn;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Holds a nested binding, so the banner's own views are reached through this object.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView txtTop;

  private ActivityViewimageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImg,
      @NonNull FrameLayout flEditor, @NonNull ImageView imgBackBtn, @NonNull ImageView imgDisplay,
      @NonNull ImageView imgSaveBtn, @NonNull ImageView imgShareBtn, @NonNull LinearLayout llContainer,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull TextView txtTop) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.flEditor = flEditor;
    this.imgBackBtn = imgBackBtn;
    this.imgDisplay = imgDisplay;
    this.imgSaveBtn = imgSaveBtn;
    this.imgShareBtn = imgShareBtn;
    this.llContainer = llContainer;
    this.mainbanner = mainbanner;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewimageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, is done by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_viewimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewimageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.fl_Editor;
      FrameLayout flEditor = rootView.findViewById(id);
      if (flEditor == null) {
        break missingId;
      }

      id = R.id.imgBackBtn;
      ImageView imgBackBtn = rootView.findViewById(id);
      if (imgBackBtn == null) {
        break missingId;
      }

      id = R.id.imgDisplay;
      ImageView imgDisplay = rootView.findViewById(id);
      if (imgDisplay == null) {
        break missingId;
      }

      id = R.id.imgSaveBtn;
      ImageView imgSaveBtn = rootView.findViewById(id);
      if (imgSaveBtn == null) {
        break missingId;
      }

      id = R.id.imgShareBtn;
      ImageView imgShareBtn = rootView.findViewById(id);
      if (imgShareBtn == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      View mainbanner = rootView.findViewById(id);
      if (mainbanner == null) {
        break missingId;
      }
      // This nested bind runs before txtTop is looked up, so a missing view inside the banner is
      // reported ahead of a missing txtTop.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.txtTop;
      TextView txtTop = rootView.findViewById(id);
      if (txtTop == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other class throws
      // ClassCastException here.
      return new ActivityViewimageBinding((RelativeLayout) rootView, deleteImg, flEditor,
          imgBackBtn, imgDisplay, imgSaveBtn, imgShareBtn, llContainer, binding_mainbanner, txtTop);
    }
    // Reached only through a break. It converts the id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
