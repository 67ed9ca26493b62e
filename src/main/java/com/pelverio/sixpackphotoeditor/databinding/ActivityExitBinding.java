/*
 * Gives typed access to the views of the activity_exit layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order
 * and stops at the first one that is absent. The binding object is built only after every lookup
 * succeeds, so all eighteen public fields are non-null, and it keeps the root for getRoot. The
 * root must be a RelativeLayout, and the layout field is that same root object, not a separate
 * child.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class ActivityExitBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that the public layout
   * field holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adIconView;

  @NonNull
  public final LinearLayout btm;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout linearRate;

  @NonNull
  public final ImageView mygif;

  @NonNull
  public final ImageView notnow;

  @NonNull
  public final LinearLayout popuplay;

  @NonNull
  public final ImageView ratenow;

  @NonNull
  public final RelativeLayout rrad;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final RelativeLayout starlayout;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityExitBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adIconView,
      @NonNull LinearLayout btm, @NonNull TextView btnOk, @NonNull GridView gridView,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layout1,
      @NonNull LinearLayout linearRate, @NonNull ImageView mygif, @NonNull ImageView notnow,
      @NonNull LinearLayout popuplay, @NonNull ImageView ratenow, @NonNull RelativeLayout rrad,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull RelativeLayout starlayout) {
    this.rootView = rootView;
    this.adIconView = adIconView;
    this.btm = btm;
    this.btnOk = btnOk;
    this.gridView = gridView;
    this.layout = layout;
    this.layout1 = layout1;
    this.linearRate = linearRate;
    this.mygif = mygif;
    this.notnow = notnow;
    this.popuplay = popuplay;
    this.ratenow = ratenow;
    this.rrad = rrad;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starlayout = starlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from a parent, and the tree stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand still lets a non-null parent supply the
    // root's LayoutParams. It also makes the returned view the layout root itself, not parent,
    // which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and fails on the first missing id, so the order
   * of lookups decides which id the error names when several are absent.
   */
  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.adIconView;
      LinearLayout adIconView = rootView.findViewById(id);
      if (adIconView == null) {
        break missingId;
      }

      id = R.id.btm;
      LinearLayout btm = rootView.findViewById(id);
      if (btm == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // layout gets no lookup because the root itself is reused. This cast sits between lookups,
      // so a root that is not a RelativeLayout throws ClassCastException here, after adIconView
      // through gridView were found but before layout1 is checked. A root that also lacks btm
      // fails earlier, with the missing-id error instead.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.linear_rate;
      LinearLayout linearRate = rootView.findViewById(id);
      if (linearRate == null) {
        break missingId;
      }

      id = R.id.mygif;
      ImageView mygif = rootView.findViewById(id);
      if (mygif == null) {
        break missingId;
      }

      id = R.id.notnow;
      ImageView notnow = rootView.findViewById(id);
      if (notnow == null) {
        break missingId;
      }

      id = R.id.popuplay;
      LinearLayout popuplay = rootView.findViewById(id);
      if (popuplay == null) {
        break missingId;
      }

      id = R.id.ratenow;
      ImageView ratenow = rootView.findViewById(id);
      if (ratenow == null) {
        break missingId;
      }

      id = R.id.rrad;
      RelativeLayout rrad = rootView.findViewById(id);
      if (rrad == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.starlayout;
      RelativeLayout starlayout = rootView.findViewById(id);
      if (starlayout == null) {
        break missingId;
      }

      return new ActivityExitBinding((RelativeLayout) rootView, adIconView, btm, btnOk, gridView,
          layout, layout1, linearRate, mygif, notnow, popuplay, ratenow, rrad, star1, star2, star3,
          star4, star5, starlayout);
    }
    // Reached only through a break; getResourceName turns the stored id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
