/*
 * Binds the font_stuff layout, whose only required view is fontLayout. inflate builds the tree,
 * and bind checks that view before the constructor stores it alongside the LinearLayout root.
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

public final class FontStuffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fontLayout;

  private FontStuffBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fontLayout) {
    this.rootView = rootView;
    this.fontLayout = fontLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontStuffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached, and addView attaches it when asked, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.font_stuff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontStuffBinding bind(@NonNull View rootView) {
    // With a single view, no labelled block is needed, and the id goes straight into both the
    // lookup and the error message, which ends with a name like package:id/font_layout.
    LinearLayout fontLayout = rootView.findViewById(R.id.font_layout);
    if (fontLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.font_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException if the root is not a LinearLayout.
    return new FontStuffBinding((LinearLayout) rootView, fontLayout);
  }
}
