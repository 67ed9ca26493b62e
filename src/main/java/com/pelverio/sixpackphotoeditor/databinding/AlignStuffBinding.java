/*
 * Wraps a small layout of three ImageViews under a LinearLayout root. It is used in two ways: on
 * its own through inflate, and through bind on an included view, as ActivityTextAddBinding does
 * for its bottom_align panel. bind checks the center, left and right ids in that order and throws
 * on the first one missing.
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

public final class AlignStuffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alignCenter;

  @NonNull
  public final ImageView alignLeft;

  @NonNull
  public final ImageView alignRight;

  private AlignStuffBinding(@NonNull LinearLayout rootView, @NonNull ImageView alignCenter,
      @NonNull ImageView alignLeft, @NonNull ImageView alignRight) {
    this.rootView = rootView;
    this.alignCenter = alignCenter;
    this.alignLeft = alignLeft;
    this.alignRight = alignRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlignStuffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlignStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.align_stuff, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When another binding calls this on an included view, that view must itself be the
   * LinearLayout, and the lookups search only inside it.
   */
  @NonNull
  public static AlignStuffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.align_center;
      ImageView alignCenter = rootView.findViewById(id);
      if (alignCenter == null) {
        break missingId;
      }

      id = R.id.align_left;
      ImageView alignLeft = rootView.findViewById(id);
      if (alignLeft == null) {
        break missingId;
      }

      id = R.id.align_right;
      ImageView alignRight = rootView.findViewById(id);
      if (alignRight == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the given root is another class.
      return new AlignStuffBinding((LinearLayout) rootView, alignCenter, alignLeft, alignRight);
    }
    // This NullPointerException also escapes from an enclosing binding's bind, naming an id from
    // this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
