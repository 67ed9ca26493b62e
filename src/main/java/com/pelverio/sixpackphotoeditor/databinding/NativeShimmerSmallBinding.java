/*
 * Binds the native_shimmer_small layout, whose root is a ShimmerFrameLayout, to typed fields for
 * its nine named children. It follows the same path as the big-top-button binding, but it has no
 * media image view. Either inflate method inflates the tree and passes it to bind; bind finds
 * every child, or it throws. The result exposes the root through getRoot and each child through a
 * final public field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelverio.sixpackphotoeditor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeShimmerSmallBinding implements ViewBinding {
  /**
   * The root view, fixed at construction and returned unchanged by getRoot.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final RelativeLayout fbBackground;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final AppCompatButton nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * This is the root itself after a cast, not a separate child, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views.
   */
  private NativeShimmerSmallBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adAttribution, @NonNull CardView btnCard, @NonNull LinearLayout buttonLl,
      @NonNull RelativeLayout fbBackground, @NonNull TextView nativeAdBody,
      @NonNull AppCompatButton nativeAdCallToAction, @NonNull ImageView nativeAdIcon,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdTitle,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.btnCard = btnCard;
    this.buttonLl = buttonLl;
    this.fbBackground = fbBackground;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdTitle = nativeAdTitle;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeShimmerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root's own layout_ params cannot be resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeShimmerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than done by the inflater, because an attaching
    // inflate returns the parent, and bind must get this layout's root.
    View root = inflater.inflate(R.layout.native_shimmer_small, parent, false);
    // Calling with true and a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeShimmerSmallBinding bind(@NonNull View rootView) {
    // Set just before each findViewById, so that when the block is left early it holds the failing
    // ID.
    int id;
    // Each null result breaks to the error path below, skipping the remaining lookups. For
    // example, if btn_card is absent, ad_attribution is found, btn_card fails, and the later seven
    // IDs are never looked up.
    missingId: {
      id = R.id.ad_attribution;
      TextView adAttribution = rootView.findViewById(id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.btn_card;
      CardView btnCard = rootView.findViewById(id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = rootView.findViewById(id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.fb_background;
      RelativeLayout fbBackground = rootView.findViewById(id);
      if (fbBackground == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = rootView.findViewById(id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      AppCompatButton nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = rootView.findViewById(id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = rootView.findViewById(id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the root of native_shimmer_small is some
      // other type.
      ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) rootView;

      return new NativeShimmerSmallBinding((ShimmerFrameLayout) rootView, adAttribution, btnCard,
          buttonLl, fbBackground, nativeAdBody, nativeAdCallToAction, nativeAdIcon,
          nativeAdSocialContext, nativeAdTitle, shimmerEffect);
    }
    // The ID kept from the failed lookup becomes its resource name, so the NullPointerException
    // text identifies the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
