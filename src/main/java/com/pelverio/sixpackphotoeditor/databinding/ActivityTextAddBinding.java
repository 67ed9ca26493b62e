/*
 * Wraps the inflated text-adding screen so each of its views is reached through a final field,
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or from bind on a root that is already inflated. bind finds every
 * required child by id in a fixed order and throws on the first one absent. Three sub-panels are
 * wrapped in their own binding objects, one of them AlignStuffBinding, and the private constructor
 * is called only from bind.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class ActivityTextAddBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the root to RelativeLayout, so a layout whose top
   * view is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView align;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final LinearLayout bottom;

  /**
   * Holds a binding for an included panel rather than a plain view, so its views are read through
   * this object, e.g. bottomAlign.alignLeft.
   */
  @NonNull
  public final AlignStuffBinding bottomAlign;

  @NonNull
  public final FontStuffBinding bottomFont;

  @NonNull
  public final StyleStuffBinding bottomStyle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView color;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView font;

  @NonNull
  public final ImageView fontStyle;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final RelativeLayout rlAlign;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlFont;

  @NonNull
  public final RelativeLayout rlStyle;

  @NonNull
  public final EditText snapText;

  /**
   * Private, so every instance comes from bind, which passes only views it actually found.
   */
  private ActivityTextAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView align,
      @NonNull RelativeLayout body, @NonNull LinearLayout bottom,
      @NonNull AlignStuffBinding bottomAlign, @NonNull FontStuffBinding bottomFont,
      @NonNull StyleStuffBinding bottomStyle, @NonNull ImageView btnBack,
      @NonNull ImageView btnNext, @NonNull ImageView color, @NonNull ImageView colorImage,
      @NonNull FrameLayout flEdit, @NonNull ImageView font, @NonNull ImageView fontStyle,
      @NonNull RelativeLayout head, @NonNull ImageView imageEdit, @NonNull RelativeLayout rlAlign,
      @NonNull RelativeLayout rlColor, @NonNull RelativeLayout rlFont,
      @NonNull RelativeLayout rlStyle, @NonNull EditText snapText) {
    this.rootView = rootView;
    this.align = align;
    this.body = body;
    this.bottom = bottom;
    this.bottomAlign = bottomAlign;
    this.bottomFont = bottomFont;
    this.bottomStyle = bottomStyle;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.color = color;
    this.colorImage = colorImage;
    this.flEdit = flEdit;
    this.font = font;
    this.fontStyle = fontStyle;
    this.head = head;
    this.imageEdit = imageEdit;
    this.rlAlign = rlAlign;
    this.rlColor = rlColor;
    this.rlFont = rlFont;
    this.rlStyle = rlStyle;
    this.snapText = snapText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has nothing to resolve the root's layout_ attributes
   * against and drops them.
   */
  @NonNull
  public static ActivityTextAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using parent only to build matching layout params, so bind
    // receives the same root whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.activity_text_add, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextAddBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Any break skips the constructor call below, so this method returns only a binding whose
    // every field is set.
    missingId: {
      id = R.id.align;
      // findViewById searches rootView and its descendants. A view with this id but a different
      // class fails here with ClassCastException and does not take the missing-view path.
      ImageView align = rootView.findViewById(id);
      if (align == null) {
        break missingId;
      }

      id = R.id.body;
      RelativeLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_align;
      View bottomAlign = rootView.findViewById(id);
      if (bottomAlign == null) {
        break missingId;
      }
      // AlignStuffBinding.bind needs this view to be a LinearLayout containing align_center,
      // align_left and align_right. Its own exception names the inner id and is raised before any
      // later id here is checked.
      AlignStuffBinding bindingBottomAlign = AlignStuffBinding.bind(bottomAlign);

      id = R.id.bottom_font;
      View bottomFont = rootView.findViewById(id);
      if (bottomFont == null) {
        break missingId;
      }
      FontStuffBinding bindingBottomFont = FontStuffBinding.bind(bottomFont);

      id = R.id.bottom_style;
      View bottomStyle = rootView.findViewById(id);
      if (bottomStyle == null) {
        break missingId;
      }
      StyleStuffBinding bindingBottomStyle = StyleStuffBinding.bind(bottomStyle);

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.color;
      ImageView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_image;
      ImageView colorImage = rootView.findViewById(id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = rootView.findViewById(id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.font;
      ImageView font = rootView.findViewById(id);
      if (font == null) {
        break missingId;
      }

      id = R.id.font_style;
      ImageView fontStyle = rootView.findViewById(id);
      if (fontStyle == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = rootView.findViewById(id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.rl_align;
      RelativeLayout rlAlign = rootView.findViewById(id);
      if (rlAlign == null) {
        break missingId;
      }

      id = R.id.rl_color;
      RelativeLayout rlColor = rootView.findViewById(id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.rl_font;
      RelativeLayout rlFont = rootView.findViewById(id);
      if (rlFont == null) {
        break missingId;
      }

      id = R.id.rl_style;
      RelativeLayout rlStyle = rootView.findViewById(id);
      if (rlStyle == null) {
        break missingId;
      }

      id = R.id.snap_text;
      EditText snapText = rootView.findViewById(id);
      if (snapText == null) {
        break missingId;
      }

      // When several views are absent, only the first in this lookup order is reported.
      return new ActivityTextAddBinding((RelativeLayout) rootView, align, body, bottom,
          bindingBottomAlign, bindingBottomFont, bindingBottomStyle, btnBack, btnNext, color,
          colorImage, flEdit, font, fontStyle, head, imageEdit, rlAlign, rlColor, rlFont, rlStyle,
          snapText);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
