/*
 * Binds the raw_image_sticker layout, whose root is a SingleFingerView. The single field tiv is
 * that same root view, so getRoot and tiv return one object. As in the other bindings, both
 * inflate methods end in bind.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;
import com.stickers.SingleFingerView;

public final class RawImageStickerBinding implements ViewBinding {
  @NonNull
  private final SingleFingerView rootView;

  /**
   * This is the root itself, cast in bind; it is not a separate child found by ID.
   */
  @NonNull
  public final SingleFingerView tiv;

  private RawImageStickerBinding(@NonNull SingleFingerView rootView, @NonNull SingleFingerView tiv) {
    this.rootView = rootView;
    this.tiv = tiv;
  }

  @Override
  @NonNull
  public SingleFingerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawImageStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawImageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the SingleFingerView root; the
    // parent, if wanted, is attached below.
    View root = inflater.inflate(R.layout.raw_image_sticker, parent, false);
    // A true attachToParent with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawImageStickerBinding bind(@NonNull View rootView) {
    // No lookups are done here, so a null root is caught by this check rather than by a
    // missing-view error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws a ClassCastException if the layout's root is not a SingleFingerView.
    SingleFingerView tiv = (SingleFingerView) rootView;

    return new RawImageStickerBinding((SingleFingerView) rootView, tiv);
  }
}
