/*
 * Wraps the activity_premium layout in one object whose root is a RelativeLayout and whose fields
 * give typed access to the views the code uses, one of which is an included loading sub-layout
 * with its own binding. inflate builds the tree from R.layout.activity_premium and hands it to
 * bind. bind looks up each required child by id and builds the instance only when every lookup
 * succeeds. Otherwise it throws naming the first id it could not find.
 */
package com.sollalor.chatbot.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sollalor.chatbot.R;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animPremium;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final LinearLayout btnWatchAd;

  @NonNull
  public final ImageView icClose;

  /**
   * Holds LayoutLoadingBinding, built by bind from the view under R.id.layout_loading, so the
   * sub-layout's own views are reached through this field.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final TextView tvNumberFreeDetail;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPriceDetail;

  private ActivityPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animPremium, @NonNull LinearLayout btnBuy,
      @NonNull LinearLayout btnWatchAd, @NonNull ImageView icClose,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull LinearLayout llUpgrade,
      @NonNull TextView tvNumberFreeDetail, @NonNull TextView tvPolicy,
      @NonNull TextView tvPriceDetail) {
    this.rootView = rootView;
    this.animPremium = animPremium;
    this.btnBuy = btnBuy;
    this.btnWatchAd = btnWatchAd;
    this.icClose = icClose;
    this.layoutLoading = layoutLoading;
    this.llUpgrade = llUpgrade;
    this.tvNumberFreeDetail = tvNumberFreeDetail;
    this.tvPolicy = tvPolicy;
    this.tvPriceDetail = tvPriceDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take LayoutParams from the parent's
    // type; attaching is done below so the returned root is the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in field order; if both btn_buy and tv_policy are missing, only btn_buy
      // appears in the exception.
      id = R.id.anim_premium;
      LottieAnimationView animPremium = ViewBindings.findChildViewById(rootView, id);
      if (animPremium == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad;
      LinearLayout btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // A failure inside LayoutLoadingBinding.bind surfaces as that class's own exception for an
      // id within the sub-layout, not for layout_loading itself.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_number_free_detail;
      TextView tvNumberFreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFreeDetail == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_price_detail;
      TextView tvPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetail == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast fails with ClassCastException if
      // activity_premium's root is not a RelativeLayout.
      return new ActivityPremiumBinding((RelativeLayout) rootView, animPremium, btnBuy, btnWatchAd,
          icClose, binding_layoutLoading, llUpgrade, tvNumberFreeDetail, tvPolicy, tvPriceDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
