/*
 * Binds the layout_color layout, a LinearLayout root holding a single LineColorPicker found by the
 * picker3 id. inflate builds the tree and calls bind, which looks up that one child and throws if
 * it is absent, so picker3 is never null on a returned instance.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmeVio.LineColorPicker;
import com.pelverio.sixpackphotoeditor.R;

public final class LayoutColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineColorPicker picker3;

  private LayoutColorBinding(@NonNull LinearLayout rootView, @NonNull LineColorPicker picker3) {
    this.rootView = rootView;
    this.picker3 = picker3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent afterwards only when attachToParent is
    // true. parent may be null only when it is false.
    View root = inflater.inflate(R.layout.layout_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picker3;
      LineColorPicker picker3 = rootView.findViewById(id);
      if (picker3 == null) {
        break missingId;
      }

      return new LayoutColorBinding((LinearLayout) rootView, picker3);
    }
    // There is only one lookup, so id here is always R.id.picker3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
