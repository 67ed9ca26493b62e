/*
 * Binds the activity_result layout, whose root is a LinearLayout holding a toolbar and a result
 * image. bind takes the root itself as layoutRoot, then looks up result_image and toolbar by ID.
 * If either is absent, it throws with the missing ID's name.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root view for both.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull ImageView resultImage, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.resultImage = resultImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // No lookup is done for layoutRoot; the cast throws ClassCastException at once if the root
      // is not a LinearLayout, before any ID is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.result_image;
      ImageView resultImage = rootView.findViewById(id);
      if (resultImage == null) {
        break missingId;
      }

      // Checked after result_image, so when both are missing the message names result_image.
      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityResultBinding((LinearLayout) rootView, layoutRoot, resultImage, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
