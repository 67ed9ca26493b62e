/*
 * Gives typed access to the views of the activity_main1 layout, including a WarpView from the
 * com.cymetia.shapeeditor package. Either inflate overload builds the tree and passes its root to
 * bind. bind casts the root first, then looks up twenty-two children by id in a fixed order and
 * stops at the first absent one. The binding is built only when all of them are found, so every
 * public field is non-null. The root must be a RelativeLayout, and activityMain is that same root
 * object.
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
import com.cymetia.shapeeditor.WarpView;

public final class ActivityMain1Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; activityMain refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnRestore;

  @NonNull
  public final LinearLayout btom;

  @NonNull
  public final TextView by;

  @NonNull
  public final ImageView compare;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgErase;

  @NonNull
  public final ImageView imgInside;

  @NonNull
  public final ImageView imgOutside;

  @NonNull
  public final RelativeLayout layEdit;

  @NonNull
  public final RelativeLayout layErase;

  @NonNull
  public final RelativeLayout layMove;

  @NonNull
  public final RelativeLayout layPull;

  @NonNull
  public final RelativeLayout layPush;

  @NonNull
  public final RelativeLayout layReltv;

  @NonNull
  public final LinearLayout logoLl;

  @NonNull
  public final ImageView save;

  /**
   * findViewById is generic, so the assignment in bind casts to WarpView, and a view with this id
   * of another class throws ClassCastException there rather than the missing-id error.
   */
  @NonNull
  public final WarpView signatureCanvas;

  /**
   * Private, so bind is the only caller, and it passes only views it has checked for null.
   */
  private ActivityMain1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull RelativeLayout adViewContainer,
      @NonNull TextView appName, @NonNull ImageView back, @NonNull ImageView btnRestore,
      @NonNull LinearLayout btom, @NonNull TextView by, @NonNull ImageView compare,
      @NonNull RelativeLayout header, @NonNull ImageView image1, @NonNull ImageView imgEdit,
      @NonNull ImageView imgErase, @NonNull ImageView imgInside, @NonNull ImageView imgOutside,
      @NonNull RelativeLayout layEdit, @NonNull RelativeLayout layErase,
      @NonNull RelativeLayout layMove, @NonNull RelativeLayout layPull,
      @NonNull RelativeLayout layPush, @NonNull RelativeLayout layReltv, @NonNull LinearLayout logoLl,
      @NonNull ImageView save, @NonNull WarpView signatureCanvas) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.adViewContainer = adViewContainer;
    this.appName = appName;
    this.back = back;
    this.btnRestore = btnRestore;
    this.btom = btom;
    this.by = by;
    this.compare = compare;
    this.header = header;
    this.image1 = image1;
    this.imgEdit = imgEdit;
    this.imgErase = imgErase;
    this.imgInside = imgInside;
    this.imgOutside = imgOutside;
    this.layEdit = layEdit;
    this.layErase = layErase;
    this.layMove = layMove;
    this.layPull = layPull;
    this.layPush = layPush;
    this.layReltv = layReltv;
    this.logoLl = logoLl;
    this.save = save;
    this.signatureCanvas = signatureCanvas;
  }

  /**
   * Returns the root held since construction, with no lookup repeated.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent LayoutParams are applied and the tree is
   * left unattached.
   */
  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root rather than parent,
    // while a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_main1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children of rootView in a fixed order and throws NullPointerException
   * naming the first id it cannot find. For example, if both back and save are absent, the message
   * names back, because back is checked first.
   */
  @NonNull
  public static ActivityMain1Binding bind(@NonNull View rootView) {
    // Set before each lookup, so the code after the labelled block knows which id failed.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, even if child views are also missing.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.adViewContainer;
      RelativeLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      ImageView btnRestore = rootView.findViewById(id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btom;
      LinearLayout btom = rootView.findViewById(id);
      if (btom == null) {
        break missingId;
      }

      id = R.id.by;
      TextView by = rootView.findViewById(id);
      if (by == null) {
        break missingId;
      }

      id = R.id.compare;
      ImageView compare = rootView.findViewById(id);
      if (compare == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_erase;
      ImageView imgErase = rootView.findViewById(id);
      if (imgErase == null) {
        break missingId;
      }

      id = R.id.img_inside;
      ImageView imgInside = rootView.findViewById(id);
      if (imgInside == null) {
        break missingId;
      }

      id = R.id.img_outside;
      ImageView imgOutside = rootView.findViewById(id);
      if (imgOutside == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      RelativeLayout layEdit = rootView.findViewById(id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_erase;
      RelativeLayout layErase = rootView.findViewById(id);
      if (layErase == null) {
        break missingId;
      }

      id = R.id.lay_move;
      RelativeLayout layMove = rootView.findViewById(id);
      if (layMove == null) {
        break missingId;
      }

      id = R.id.lay_pull;
      RelativeLayout layPull = rootView.findViewById(id);
      if (layPull == null) {
        break missingId;
      }

      id = R.id.lay_push;
      RelativeLayout layPush = rootView.findViewById(id);
      if (layPush == null) {
        break missingId;
      }

      id = R.id.lay_reltv;
      RelativeLayout layReltv = rootView.findViewById(id);
      if (layReltv == null) {
        break missingId;
      }

      id = R.id.logo_ll;
      LinearLayout logoLl = rootView.findViewById(id);
      if (logoLl == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.signature_canvas;
      WarpView signatureCanvas = rootView.findViewById(id);
      if (signatureCanvas == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; both casts yield the same
      // object.
      return new ActivityMain1Binding((RelativeLayout) rootView, activityMain, adViewContainer,
          appName, back, btnRestore, btom, by, compare, header, image1, imgEdit, imgErase,
          imgInside, imgOutside, layEdit, layErase, layMove, layPull, layPush, layReltv, logoLl,
          save, signatureCanvas);
    }
    // Reached only through a break; getResourceName gives the id's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
