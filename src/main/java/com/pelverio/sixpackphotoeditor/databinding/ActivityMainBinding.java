/*
 * Gives typed access to the nine views of the activity_main layout. inflate builds the tree and
 * hands its root to bind, which looks up every field by id in a fixed order and stops at the first
 * absent one. The binding is built only after all nine are found, so its public fields are
 * non-null. No field refers to the root itself, and the root is cast to RelativeLayout only at the
 * end.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnStartCamera;

  @NonNull
  public final Button btnStartGallery;

  @NonNull
  public final LinearLayout llBtnStartAll;

  @NonNull
  public final LinearLayout llBtnStartFavorite;

  @NonNull
  public final LinearLayout llStartBtns;

  @NonNull
  public final GridView lvImageList;

  @NonNull
  public final RelativeLayout topHeader;

  @NonNull
  public final TextView txtedHeader1;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMore,
      @NonNull Button btnStartCamera, @NonNull Button btnStartGallery,
      @NonNull LinearLayout llBtnStartAll, @NonNull LinearLayout llBtnStartFavorite,
      @NonNull LinearLayout llStartBtns, @NonNull GridView lvImageList,
      @NonNull RelativeLayout topHeader, @NonNull TextView txtedHeader1) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnStartCamera = btnStartCamera;
    this.btnStartGallery = btnStartGallery;
    this.llBtnStartAll = llBtnStartAll;
    this.llBtnStartFavorite = llBtnStartFavorite;
    this.llStartBtns = llStartBtns;
    this.lvImageList = lvImageList;
    this.topHeader = topHeader;
    this.txtedHeader1 = txtedHeader1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root; attaching is
    // done by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order. For example, if
   * lvImageList and txtedHeader1 are both absent, the message names lvImageList.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure path after the block can report it.
    int id;
    missingId: {
      id = R.id.btnMore;
      Button btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnStartCamera;
      Button btnStartCamera = rootView.findViewById(id);
      if (btnStartCamera == null) {
        break missingId;
      }

      id = R.id.btnStartGallery;
      Button btnStartGallery = rootView.findViewById(id);
      if (btnStartGallery == null) {
        break missingId;
      }

      id = R.id.ll_btnStartAll;
      LinearLayout llBtnStartAll = rootView.findViewById(id);
      if (llBtnStartAll == null) {
        break missingId;
      }

      id = R.id.ll_btnStartFavorite;
      LinearLayout llBtnStartFavorite = rootView.findViewById(id);
      if (llBtnStartFavorite == null) {
        break missingId;
      }

      id = R.id.ll_start_btns;
      LinearLayout llStartBtns = rootView.findViewById(id);
      if (llStartBtns == null) {
        break missingId;
      }

      id = R.id.lvImageList;
      GridView lvImageList = rootView.findViewById(id);
      if (lvImageList == null) {
        break missingId;
      }

      id = R.id.top_header;
      RelativeLayout topHeader = rootView.findViewById(id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.txtedHeader1;
      TextView txtedHeader1 = rootView.findViewById(id);
      if (txtedHeader1 == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a root of another class throws
      // ClassCastException only once all nine children were found.
      return new ActivityMainBinding((RelativeLayout) rootView, btnMore, btnStartCamera,
          btnStartGallery, llBtnStartAll, llBtnStartFavorite, llStartBtns, lvImageList, topHeader,
          txtedHeader1);
    }
    // getResourceName expands the stored id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
