/*
 * Binds the fragment_main layout. inflate builds the tree, and bind looks up each required view by
 * id in a fixed order, except layoutRoot, which is the root itself. bind calls the private
 * constructor only when every lookup succeeds, so the public final fields are never null on a
 * returned instance. Otherwise it throws a NullPointerException naming the first missing id. The
 * CropImageView here is the com.ratiocrop class, not the cropper class used by DemoCropBinding.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;
import com.ratiocrop.CropImageView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button button11;

  @NonNull
  public final Button button169;

  @NonNull
  public final Button button34;

  @NonNull
  public final Button button43;

  @NonNull
  public final Button button916;

  @NonNull
  public final Button buttonCircle;

  @NonNull
  public final Button buttonCustom;

  @NonNull
  public final ImageView buttonDone;

  @NonNull
  public final Button buttonFitImage;

  @NonNull
  public final Button buttonFree;

  @NonNull
  public final ImageButton buttonRotateLeft;

  @NonNull
  public final ImageButton buttonRotateRight;

  /**
   * The field is typed as com.ratiocrop.CropImageView, so a view of another class at this id fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CropImageView cropImageView;

  /**
   * This is the same object as rootView, so layoutRoot and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final HorizontalScrollView tabBar;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * The constructor is called only from bind, once all lookups have succeeded.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button button11, @NonNull Button button169, @NonNull Button button34,
      @NonNull Button button43, @NonNull Button button916, @NonNull Button buttonCircle,
      @NonNull Button buttonCustom, @NonNull ImageView buttonDone, @NonNull Button buttonFitImage,
      @NonNull Button buttonFree, @NonNull ImageButton buttonRotateLeft,
      @NonNull ImageButton buttonRotateRight, @NonNull CropImageView cropImageView,
      @NonNull LinearLayout layoutRoot, @NonNull HorizontalScrollView tabBar,
      @NonNull LinearLayout tabLayout, @NonNull TextView textTitle, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.button11 = button11;
    this.button169 = button169;
    this.button34 = button34;
    this.button43 = button43;
    this.button916 = button916;
    this.buttonCircle = buttonCircle;
    this.buttonCustom = buttonCustom;
    this.buttonDone = buttonDone;
    this.buttonFitImage = buttonFitImage;
    this.buttonFree = buttonFree;
    this.buttonRotateLeft = buttonRotateLeft;
    this.buttonRotateRight = buttonRotateRight;
    this.cropImageView = cropImageView;
    this.layoutRoot = layoutRoot;
    this.tabBar = tabBar;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, addView below adds the view, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so on a break it still holds the failing id. Only the
    // first missing view in this order is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Field names drop the underscore from these ids, so button1_1 becomes button11 and
      // button16_9 becomes button169.
      id = R.id.button1_1;
      Button button11 = rootView.findViewById(id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button16_9;
      Button button169 = rootView.findViewById(id);
      if (button169 == null) {
        break missingId;
      }

      id = R.id.button3_4;
      Button button34 = rootView.findViewById(id);
      if (button34 == null) {
        break missingId;
      }

      id = R.id.button4_3;
      Button button43 = rootView.findViewById(id);
      if (button43 == null) {
        break missingId;
      }

      id = R.id.button9_16;
      Button button916 = rootView.findViewById(id);
      if (button916 == null) {
        break missingId;
      }

      id = R.id.buttonCircle;
      Button buttonCircle = rootView.findViewById(id);
      if (buttonCircle == null) {
        break missingId;
      }

      id = R.id.buttonCustom;
      Button buttonCustom = rootView.findViewById(id);
      if (buttonCustom == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      ImageView buttonDone = rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonFitImage;
      Button buttonFitImage = rootView.findViewById(id);
      if (buttonFitImage == null) {
        break missingId;
      }

      id = R.id.buttonFree;
      Button buttonFree = rootView.findViewById(id);
      if (buttonFree == null) {
        break missingId;
      }

      id = R.id.buttonRotateLeft;
      ImageButton buttonRotateLeft = rootView.findViewById(id);
      if (buttonRotateLeft == null) {
        break missingId;
      }

      id = R.id.buttonRotateRight;
      // Both rotate controls are ImageButton, not Button, and findViewById casts to the declared
      // type.
      ImageButton buttonRotateRight = rootView.findViewById(id);
      if (buttonRotateRight == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      // The root view itself is the layout_root element.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // No lookup is made for layoutRoot, so id still holds R.id.cropImageView at that point. If
      // the root is not a LinearLayout, the cast above throws ClassCastException before tab_bar is
      // checked.
      id = R.id.tab_bar;
      HorizontalScrollView tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the first argument and layoutRoot
      // are the same view.
      return new FragmentMainBinding((LinearLayout) rootView, back, button11, button169, button34,
          button43, button916, buttonCircle, buttonCustom, buttonDone, buttonFitImage, buttonFree,
          buttonRotateLeft, buttonRotateRight, cropImageView, layoutRoot, tabBar, tabLayout,
          textTitle, toolbar);
    }
    // For example, if buttonFree is absent, id holds R.id.buttonFree and the message ends with a
    // name of the form package:id/buttonFree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
