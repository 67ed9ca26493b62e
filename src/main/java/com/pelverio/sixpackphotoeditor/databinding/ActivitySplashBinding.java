/*
 * Binds the activity_splash layout, rooted at a ConstraintLayout, to three typed fields: a logo
 * image, an image named splashgif and a text view. inflate builds the layout and passes its root
 * to bind. bind looks up smain_logo, splashgif and text_ad_splash in that order and throws naming
 * the first one it cannot find.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView smainLogo;

  @NonNull
  public final ImageView splashgif;

  @NonNull
  public final TextView textAdSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView smainLogo,
      @NonNull ImageView splashgif, @NonNull TextView textAdSplash) {
    this.rootView = rootView;
    this.smainLogo = smainLogo;
    this.splashgif = splashgif;
    this.textAdSplash = textAdSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; bind casts to that type, so getRoot never yields another
    // kind of view.
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.smain_logo;
      ImageView smainLogo = rootView.findViewById(id);
      if (smainLogo == null) {
        break missingId;
      }

      id = R.id.splashgif;
      ImageView splashgif = rootView.findViewById(id);
      if (splashgif == null) {
        break missingId;
      }

      id = R.id.text_ad_splash;
      TextView textAdSplash = rootView.findViewById(id);
      if (textAdSplash == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups pass, so a wrong root type
      // surfaces as ClassCastException rather than a missing-ID message.
      return new ActivitySplashBinding((ConstraintLayout) rootView, smainLogo, splashgif,
          textAdSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
