/*
 * Binds the opacity_seekbar_slider_view layout, whose root is a LinearLayout. No child views are
 * bound, so the binding only carries the root, which getRoot returns.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class OpacitySeekbarSliderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OpacitySeekbarSliderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpacitySeekbarSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpacitySeekbarSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand when asked, so bind gets the layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.opacity_seekbar_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpacitySeekbarSliderViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a LinearLayout.
    return new OpacitySeekbarSliderViewBinding((LinearLayout) rootView);
  }
}
