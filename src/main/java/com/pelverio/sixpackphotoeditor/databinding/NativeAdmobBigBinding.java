/*
 * Gives typed access to the views of the native_admob_big layout, whose root is a NativeAdView,
 * holding thirteen child views: ad text fields, icon, media view, rating bar, call-to-action
 * button and the surrounding containers. Callers inflate through either inflate overload or pass
 * an existing tree to bind, and both paths funnel into bind. bind resolves every required id in a
 * fixed order, aborts with a NullPointerException naming the first id it cannot find, and
 * otherwise hands the root and all children to the private constructor. Fields are final and
 * public, so callers read them directly after construction.
 */
package com.pelverio.sixpackphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdmobBigBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NativeAdView rather than
   * plain View.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  /**
   * findViewById also matches the view it is called on, so if the root itself carries the ad_view
   * id, this field is the same object as rootView.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final RelativeLayout admobBackground;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final LinearLayout starLay;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after all
   * thirteen lookups succeed.
   */
  private NativeAdmobBigBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
      @NonNull NativeAdView adView, @NonNull RelativeLayout admobBackground,
      @NonNull CardView btnCard, @NonNull FrameLayout flNativeAds, @NonNull LinearLayout starLay) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adView = adView;
    this.admobBackground = admobBackground;
    this.btnCard = btnCard;
    this.flNativeAds = flNativeAds;
    this.starLay = starLay;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only shapes the layout parameters, and the
    // explicit addView below does the attaching. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.native_admob_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id left at
    // whichever lookup returned null. Order matters: if two views are missing, only the one
    // checked first is named.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = rootView.findViewById(id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      // The media slot is typed as the ads library's MediaView, so a view with this id of another
      // type fails the assignment with ClassCastException rather than the missing-view path.
      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.admob_background;
      RelativeLayout admobBackground = rootView.findViewById(id);
      if (admobBackground == null) {
        break missingId;
      }

      id = R.id.btn_card;
      CardView btnCard = rootView.findViewById(id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = rootView.findViewById(id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.star_lay;
      LinearLayout starLay = rootView.findViewById(id);
      if (starLay == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose root is not a NativeAdView throws
      // ClassCastException here.
      return new NativeAdmobBigBinding((NativeAdView) rootView, adAdvertiser, adAttribution, adBody,
          adCallToAction, adHeadline, adIcon, adMedia, adStars, adView, admobBackground, btnCard,
          flNativeAds, starLay);
    }
    // Example: if every view up to ad_icon is found but ad_media is absent, id equals
    // R.id.ad_media and the message ends with the package:id/ad_media resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
