/*
 * Gives typed access to the activity_main_popup layout. inflate builds it and hands the root to
 * bind, which looks up btnCamera, btnGallery and lntop in that order and stops at the first absent
 * one. The binding is built only after all three are found, and the root is cast to RelativeLayout
 * last.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class ActivityMainPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final LinearLayout lntop;

  private ActivityMainPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCamera,
      @NonNull ImageView btnGallery, @NonNull LinearLayout lntop) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.lntop = lntop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root comes back rather than parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPopupBinding bind(@NonNull View rootView) {
    // Records the id being looked up. If btnCamera is present but btnGallery is not, the break
    // leaves it at R.id.btnGallery for the message.
    int id;
    missingId: {
      id = R.id.btnCamera;
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageView btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.lntop;
      LinearLayout lntop = rootView.findViewById(id);
      if (lntop == null) {
        break missingId;
      }

      return new ActivityMainPopupBinding((RelativeLayout) rootView, btnCamera, btnGallery, lntop);
    }
    // getResourceName turns the recorded id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
