/*
 * Wraps the mynewphotos layout so callers reach its child views through typed final fields instead
 * of repeated findViewById calls. Both inflate methods end in bind, which can also be called
 * directly on a view tree that is already inflated. bind looks up each required child once and
 * stops with an exception at the first one it cannot find; otherwise it passes the root and every
 * child to the private constructor. The fields are set once, so a binding stays tied to the tree
 * it was built from.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class MynewphotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cam;

  @NonNull
  public final ImageView gal;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final LinearLayout lntop;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so within this class bind is the only way to build an instance; each argument has
   * already passed its null check there.
   */
  private MynewphotosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cam,
      @NonNull ImageView gal, @NonNull ImageView imageViewBack,
      @NonNull RelativeLayout layoutToolbar, @NonNull LinearLayout lntop, @NonNull ImageView logo,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cam = cam;
    this.gal = gal;
    this.imageViewBack = imageViewBack;
    this.layoutToolbar = layoutToolbar;
    this.lntop = lntop;
    this.logo = logo;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MynewphotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MynewphotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout
    // parameters during inflation and the view is added explicitly below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mynewphotos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MynewphotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets a failed lookup jump straight to the throw below with id still
    // holding the failing resource id. Only a full pass reaches the return, and since lookups run
    // in the order written, only the first missing view is reported.
    missingId: {
      id = R.id.cam;
      ImageView cam = rootView.findViewById(id);
      if (cam == null) {
        break missingId;
      }

      id = R.id.gal;
      ImageView gal = rootView.findViewById(id);
      if (gal == null) {
        break missingId;
      }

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

      id = R.id.lntop;
      LinearLayout lntop = rootView.findViewById(id);
      if (lntop == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException, not with the missing-view exception.
      return new MynewphotosBinding((RelativeLayout) rootView, cam, gal, imageViewBack,
          layoutToolbar, lntop, logo, textViewTitle);
    }
    // Example: if cam is found but gal is not, id still equals R.id.gal, so getResourceName yields
    // the package:id/gal form and the message names gal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
