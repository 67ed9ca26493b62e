/*
 * Binds the main_small_native layout, a ConstraintLayout root with a RelativeLayout, a
 * FrameLayout, a ShimmerFrameLayout and an included view wrapped in NativeAdmobSmallBinding. Its
 * fields have the same names as MainBigNativeBinding's, including a field named mainBigNative that
 * here holds the root of main_small_native. bind resolves the children in order and stops at the
 * first absent id. inflate creates the tree and delegates to bind.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MainSmallNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintAds;

  /**
   * Despite its name, this is the root of main_small_native, assigned by cast in bind.
   */
  @NonNull
  public final ConstraintLayout mainBigNative;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final NativeAdmobSmallBinding nativeView1;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainSmallNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintAds, @NonNull ConstraintLayout mainBigNative,
      @NonNull FrameLayout nativeAdLayout, @NonNull NativeAdmobSmallBinding nativeView1,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.mainBigNative = mainBigNative;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are dropped until the caller adds it
    // somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSmallNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintAds;
      RelativeLayout constraintAds = rootView.findViewById(id);
      if (constraintAds == null) {
        break missingId;
      }

      ConstraintLayout mainBigNative = (ConstraintLayout) rootView;

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = rootView.findViewById(id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.nativeView1;
      View nativeView1 = rootView.findViewById(id);
      if (nativeView1 == null) {
        break missingId;
      }
      // The found view is passed to NativeAdmobSmallBinding.bind, and only the resulting binding
      // is kept.
      NativeAdmobSmallBinding binding_nativeView1 = NativeAdmobSmallBinding.bind(nativeView1);

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = rootView.findViewById(id);
      if (shimmerEffect == null) {
        break missingId;
      }

      return new MainSmallNativeBinding((ConstraintLayout) rootView, constraintAds, mainBigNative,
          nativeAdLayout, binding_nativeView1, shimmerEffect);
    }
    // Only a break reaches here, so id names the first missing one among constraintAds,
    // native_ad_layout, nativeView1 and shimmerEffect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
