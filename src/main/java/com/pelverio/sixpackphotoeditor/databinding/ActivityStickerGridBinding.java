/*
 * Binds the activity_sticker_grid layout to typed fields: a top bar with back image, title and
 * apply button, a GridView, a horizontally scrolling bottom strip, and eighteen category buttons
 * from caps to tie. inflate builds the layout and passes its root to bind, which looks up all
 * twenty-four views by ID in a fixed order. An instance is built only if every view is found. If
 * any is absent, bind throws a NullPointerException naming the first missing ID in that order, and
 * later views are never checked.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class ActivityStickerGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Unlike the other btn fields, btnBack is an ImageView, so Button calls such as setText do not
   * apply to it.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * The eighteen Button fields from btnCaps to btnTie are each bound to their own btn_ ID, with
   * the underscores dropped from the field name, e.g. btn_d_beard becomes btnDBeard.
   */
  @NonNull
  public final Button btnCaps;

  @NonNull
  public final Button btnDBeard;

  @NonNull
  public final Button btnEarings;

  @NonNull
  public final Button btnEars;

  @NonNull
  public final Button btnEyelashes;

  @NonNull
  public final Button btnEyes;

  @NonNull
  public final Button btnEyewears;

  @NonNull
  public final Button btnHair;

  @NonNull
  public final Button btnHairband;

  @NonNull
  public final Button btnHead;

  @NonNull
  public final Button btnHorror;

  @NonNull
  public final Button btnLips;

  @NonNull
  public final Button btnMask;

  @NonNull
  public final Button btnMouth;

  @NonNull
  public final Button btnNoses;

  @NonNull
  public final Button btnPunjabiTurbuns;

  @NonNull
  public final Button btnTattoos;

  @NonNull
  public final Button btnTie;

  @NonNull
  public final GridView gridView1;

  /**
   * Typed as HorizontalScrollView; bind fails with ClassCastException if the view at ll_bottom is
   * of another type.
   */
  @NonNull
  public final HorizontalScrollView llBottom;

  /**
   * The textViewTitle ID is also used by activity_my__creation; lookup here searches only this
   * tree, so the two never clash.
   */
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RelativeLayout topbar;

  /**
   * Parameters follow the field order, and bind must pass them the same way; since most share the
   * Button type, a swap still compiles and binds the wrong button.
   */
  private ActivityStickerGridBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApply,
      @NonNull ImageView btnBack, @NonNull Button btnCaps, @NonNull Button btnDBeard,
      @NonNull Button btnEarings, @NonNull Button btnEars, @NonNull Button btnEyelashes,
      @NonNull Button btnEyes, @NonNull Button btnEyewears, @NonNull Button btnHair,
      @NonNull Button btnHairband, @NonNull Button btnHead, @NonNull Button btnHorror,
      @NonNull Button btnLips, @NonNull Button btnMask, @NonNull Button btnMouth,
      @NonNull Button btnNoses, @NonNull Button btnPunjabiTurbuns, @NonNull Button btnTattoos,
      @NonNull Button btnTie, @NonNull GridView gridView1, @NonNull HorizontalScrollView llBottom,
      @NonNull TextView textViewTitle, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnCaps = btnCaps;
    this.btnDBeard = btnDBeard;
    this.btnEarings = btnEarings;
    this.btnEars = btnEars;
    this.btnEyelashes = btnEyelashes;
    this.btnEyes = btnEyes;
    this.btnEyewears = btnEyewears;
    this.btnHair = btnHair;
    this.btnHairband = btnHairband;
    this.btnHead = btnHead;
    this.btnHorror = btnHorror;
    this.btnLips = btnLips;
    this.btnMask = btnMask;
    this.btnMouth = btnMouth;
    this.btnNoses = btnNoses;
    this.btnPunjabiTurbuns = btnPunjabiTurbuns;
    this.btnTattoos = btnTattoos;
    this.btnTie = btnTie;
    this.gridView1 = gridView1;
    this.llBottom = llBottom;
    this.textViewTitle = textViewTitle;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned tree's root is this
    // screen's RelativeLayout, never the parent.
    View root = inflater.inflate(R.layout.activity_sticker_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerGridBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups start with btnApply and btnBack, so a layout lacking both reports btnApply.
      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The category buttons are checked from btn_caps through btn_tie; e.g. if btn_hair and
      // topbar are both absent, the message names btn_hair and topbar is never looked up.
      id = R.id.btn_caps;
      Button btnCaps = rootView.findViewById(id);
      if (btnCaps == null) {
        break missingId;
      }

      id = R.id.btn_d_beard;
      Button btnDBeard = rootView.findViewById(id);
      if (btnDBeard == null) {
        break missingId;
      }

      id = R.id.btn_earings;
      Button btnEarings = rootView.findViewById(id);
      if (btnEarings == null) {
        break missingId;
      }

      id = R.id.btn_ears;
      Button btnEars = rootView.findViewById(id);
      if (btnEars == null) {
        break missingId;
      }

      id = R.id.btn_eyelashes;
      Button btnEyelashes = rootView.findViewById(id);
      if (btnEyelashes == null) {
        break missingId;
      }

      id = R.id.btn_eyes;
      Button btnEyes = rootView.findViewById(id);
      if (btnEyes == null) {
        break missingId;
      }

      id = R.id.btn_eyewears;
      Button btnEyewears = rootView.findViewById(id);
      if (btnEyewears == null) {
        break missingId;
      }

      id = R.id.btn_hair;
      Button btnHair = rootView.findViewById(id);
      if (btnHair == null) {
        break missingId;
      }

      id = R.id.btn_hairband;
      Button btnHairband = rootView.findViewById(id);
      if (btnHairband == null) {
        break missingId;
      }

      id = R.id.btn_head;
      Button btnHead = rootView.findViewById(id);
      if (btnHead == null) {
        break missingId;
      }

      id = R.id.btn_horror;
      Button btnHorror = rootView.findViewById(id);
      if (btnHorror == null) {
        break missingId;
      }

      id = R.id.btn_lips;
      Button btnLips = rootView.findViewById(id);
      if (btnLips == null) {
        break missingId;
      }

      id = R.id.btn_mask;
      Button btnMask = rootView.findViewById(id);
      if (btnMask == null) {
        break missingId;
      }

      id = R.id.btn_mouth;
      Button btnMouth = rootView.findViewById(id);
      if (btnMouth == null) {
        break missingId;
      }

      id = R.id.btn_noses;
      Button btnNoses = rootView.findViewById(id);
      if (btnNoses == null) {
        break missingId;
      }

      id = R.id.btn_punjabi_turbuns;
      Button btnPunjabiTurbuns = rootView.findViewById(id);
      if (btnPunjabiTurbuns == null) {
        break missingId;
      }

      id = R.id.btn_tattoos;
      Button btnTattoos = rootView.findViewById(id);
      if (btnTattoos == null) {
        break missingId;
      }

      id = R.id.btn_tie;
      Button btnTie = rootView.findViewById(id);
      if (btnTie == null) {
        break missingId;
      }

      // The grid and the scroll strip come after all category buttons, so they are reported only
      // when every button was found.
      id = R.id.gridView1;
      GridView gridView1 = rootView.findViewById(id);
      if (gridView1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      HorizontalScrollView llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups pass; the root is then cast to RelativeLayout,
      // which throws ClassCastException for any other root type.
      return new ActivityStickerGridBinding((RelativeLayout) rootView, btnApply, btnBack, btnCaps,
          btnDBeard, btnEarings, btnEars, btnEyelashes, btnEyes, btnEyewears, btnHair, btnHairband,
          btnHead, btnHorror, btnLips, btnMask, btnMouth, btnNoses, btnPunjabiTurbuns, btnTattoos,
          btnTie, gridView1, llBottom, textViewTitle, topbar);
    }
    // id holds the last ID assigned, which is the one that failed; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
