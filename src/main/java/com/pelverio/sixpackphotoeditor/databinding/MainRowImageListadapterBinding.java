/*
 * Binds the main_row_image_listadapter layout, a LinearLayout root with a delete Button, a
 * FrameLayout and an ImageView. The three-argument inflate lets a caller pass a parent for layout
 * params while deciding separately whether the root is added to it. bind then finds the three
 * children by id and builds the object.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class MainRowImageListadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final FrameLayout flThumbContainer;

  @NonNull
  public final ImageView ivImageThumb;

  private MainRowImageListadapterBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull FrameLayout flThumbContainer, @NonNull ImageView ivImageThumb) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.flThumbContainer = flThumbContainer;
    this.ivImageThumb = ivImageThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRowImageListadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRowImageListadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root's width, height and margins are read into layout params for
    // that parent type, even though the root is not attached.
    View root = inflater.inflate(R.layout.main_row_image_listadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRowImageListadapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnDelete, flThumbContainer, ivImageThumb and stop at the first one
    // that is absent.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.flThumbContainer;
      FrameLayout flThumbContainer = rootView.findViewById(id);
      if (flThumbContainer == null) {
        break missingId;
      }

      id = R.id.ivImageThumb;
      ImageView ivImageThumb = rootView.findViewById(id);
      if (ivImageThumb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException here.
      return new MainRowImageListadapterBinding((LinearLayout) rootView, btnDelete,
          flThumbContainer, ivImageThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
