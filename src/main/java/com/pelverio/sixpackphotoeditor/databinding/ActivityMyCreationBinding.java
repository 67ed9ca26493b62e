/*
 * Gives typed access to the views of the activity_my__creation layout: a toolbar with a back image
 * and title, a GridView and a noData image. inflate builds the layout and defers to bind. bind
 * looks up the five views by ID and returns an instance only if all are present; otherwise it
 * throws with the failed ID's resource name.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class ActivityMyCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final GridView lvImageList;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final TextView textViewTitle;

  private ActivityMyCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull RelativeLayout layoutToolbar,
      @NonNull GridView lvImageList, @NonNull ImageView noData, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutToolbar = layoutToolbar;
    this.lvImageList = lvImageList;
    this.noData = noData;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so a given parent is still used to build the root's layout
    // params while the adding is done by hand below.
    View root = inflater.inflate(R.layout.activity_my__creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.lvImageList;
      GridView lvImageList = rootView.findViewById(id);
      if (lvImageList == null) {
        break missingId;
      }

      // The XML ID here is no_data; changing it in the layout without changing this line makes
      // every bind throw.
      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Arguments go in the constructor's order; rootView is cast to RelativeLayout, so a root of
      // another type throws ClassCastException after all lookups pass.
      return new ActivityMyCreationBinding((RelativeLayout) rootView, imageViewBack, layoutToolbar,
          lvImageList, noData, textViewTitle);
    }
    // Because each break follows its own assignment, id names the failed view here; e.g. if
    // lvImageList is absent, the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
