/*
 * Gives typed access to the views of the activity_mainnew layout. inflate builds the layout and
 * hands its root to bind, or a caller passes an existing tree to bind directly. bind finds each
 * required view by ID and wraps the mainNative view in its own MainSmallNativeBinding. It builds
 * an instance only when every lookup passes; otherwise it throws, naming the first missing ID.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class ActivityMainnewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout centerLay;

  @NonNull
  public final ImageView homelogo;

  @NonNull
  public final ImageView imgCameraBtn;

  @NonNull
  public final ImageView imgMyCreationBtn;

  /**
   * A nested binding rather than a plain view, so the views inside this block are reached through
   * mainNative's own fields.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final ImageView share;

  private ActivityMainnewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerLay, @NonNull ImageView homelogo,
      @NonNull ImageView imgCameraBtn, @NonNull ImageView imgMyCreationBtn,
      @NonNull MainSmallNativeBinding mainNative, @NonNull ImageView privacy,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.centerLay = centerLay;
    this.homelogo = homelogo;
    this.imgCameraBtn = imgCameraBtn;
    this.imgMyCreationBtn = imgMyCreationBtn;
    this.mainNative = mainNative;
    this.privacy = privacy;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so the returned view is the
    // layout root rather than the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_mainnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainnewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.center_lay;
      RelativeLayout centerLay = rootView.findViewById(id);
      if (centerLay == null) {
        break missingId;
      }

      id = R.id.homelogo;
      ImageView homelogo = rootView.findViewById(id);
      if (homelogo == null) {
        break missingId;
      }

      id = R.id.imgCameraBtn;
      ImageView imgCameraBtn = rootView.findViewById(id);
      if (imgCameraBtn == null) {
        break missingId;
      }

      id = R.id.imgMyCreationBtn;
      ImageView imgMyCreationBtn = rootView.findViewById(id);
      if (imgMyCreationBtn == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = rootView.findViewById(id);
      if (mainNative == null) {
        break missingId;
      }
      // A missing view inside the included block throws from MainSmallNativeBinding.bind here,
      // before privacy and share are looked up.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.privacy;
      ImageView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so bind on a tree whose root is another type fails
      // with ClassCastException even when every ID was found.
      return new ActivityMainnewBinding((RelativeLayout) rootView, centerLay, homelogo,
          imgCameraBtn, imgMyCreationBtn, binding_mainNative, privacy, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
