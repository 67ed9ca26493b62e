/*
 * View binding for the style_stuff layout. It inflates the layout and gathers the five ImageViews
 * bold, italic, italicUnderline, normal and underline under a LinearLayout root, throwing if any
 * of them is absent.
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

public final class StyleStuffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bold;

  @NonNull
  public final ImageView italic;

  @NonNull
  public final ImageView italicUnderline;

  @NonNull
  public final ImageView normal;

  @NonNull
  public final ImageView underline;

  private StyleStuffBinding(@NonNull LinearLayout rootView, @NonNull ImageView bold,
      @NonNull ImageView italic, @NonNull ImageView italicUnderline, @NonNull ImageView normal,
      @NonNull ImageView underline) {
    this.rootView = rootView;
    this.bold = bold;
    this.italic = italic;
    this.italicUnderline = italicUnderline;
    this.normal = normal;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after an unattached inflate, so passing true with a null
    // parent would throw.
    View root = inflater.inflate(R.layout.style_stuff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleStuffBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order, and each id is set before its lookup. The first null
    // breaks out with that id, which becomes the resource name in the NullPointerException.
    missingId: {
      id = R.id.bold;
      ImageView bold = rootView.findViewById(id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.italic;
      ImageView italic = rootView.findViewById(id);
      if (italic == null) {
        break missingId;
      }

      // The layout id is italic_underline while the field is italicUnderline, following view
      // binding's naming of ids.
      id = R.id.italic_underline;
      ImageView italicUnderline = rootView.findViewById(id);
      if (italicUnderline == null) {
        break missingId;
      }

      id = R.id.normal;
      ImageView normal = rootView.findViewById(id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root must be a LinearLayout for this cast to
      // hold.
      return new StyleStuffBinding((LinearLayout) rootView, bold, italic, italicUnderline, normal,
          underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
