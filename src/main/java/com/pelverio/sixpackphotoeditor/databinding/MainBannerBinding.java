/*
 * Binds the main_banner layout, a RelativeLayout root with a FrameLayout, a RelativeLayout shimmer
 * background and a ShimmerFrameLayout from the Facebook shimmer library. bind resolves the three
 * child ids in order and builds the object, while inflate only creates the tree and delegates.
 * mainBanner and getRoot refer to the same view.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MainBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fullBanner;

  /**
   * This is always the same object as rootView, since bind assigns the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout mainBanner;

  @NonNull
  public final RelativeLayout shimmerBackground;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainBannerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fullBanner,
      @NonNull RelativeLayout mainBanner, @NonNull RelativeLayout shimmerBackground,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.fullBanner = fullBanner;
    this.mainBanner = mainBanner;
    this.shimmerBackground = shimmerBackground;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes be resolved against that parent
    // without attaching to it.
    View root = inflater.inflate(R.layout.main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.full_banner;
      FrameLayout fullBanner = rootView.findViewById(id);
      if (fullBanner == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check is needed, and id is left
      // unchanged.
      RelativeLayout mainBanner = (RelativeLayout) rootView;

      id = R.id.shimmer_background;
      RelativeLayout shimmerBackground = rootView.findViewById(id);
      if (shimmerBackground == null) {
        break missingId;
      }

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = rootView.findViewById(id);
      if (shimmerEffect == null) {
        break missingId;
      }

      return new MainBannerBinding((RelativeLayout) rootView, fullBanner, mainBanner,
          shimmerBackground, shimmerEffect);
    }
    // id holds whichever of full_banner, shimmer_background or shimmerEffect was missing first,
    // and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
