/*
 * Gives typed access to the views of the layout_convs resource. The LinearLayout root holds a
 * list, a SwipeRefreshLayout, two Lottie animations, icon views, an ad container and two included
 * sub-layouts. The inflate overloads feed the inflated root into bind, which resolves nine ids in
 * a fixed order. The two included layouts are wrapped by their own bind methods, so their children
 * are checked too, and the layout is usable only when all of these checks pass. The first id that
 * cannot be found aborts construction with a NullPointerException that names it.
 */
package com.sollalor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.frogobox.recycler.widget.FrogoRecyclerView;
import com.sollalor.chatbot.R;

public final class LayoutConvsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animPremium;

  @NonNull
  public final FrogoRecyclerView frogList;

  @NonNull
  public final LottieAnimationView icCross;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final TextView icNew;

  /**
   * This is a nested binding, not a raw view, so its fields are reached as
   * layoutEmptyConversation.animNewChat and layoutEmptyConversation.txtNewChat.
   */
  @NonNull
  public final LayoutEmptyConversationBinding layoutEmptyConversation;

  /**
   * This is also a nested binding, exposing the loading layout's own icCross animation through
   * layoutLoading.icCross.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LinearLayout llAdBottomConvs;

  @NonNull
  public final SwipeRefreshLayout llConvs;

  private LayoutConvsBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animPremium, @NonNull FrogoRecyclerView frogList,
      @NonNull LottieAnimationView icCross, @NonNull ImageView icMore, @NonNull TextView icNew,
      @NonNull LayoutEmptyConversationBinding layoutEmptyConversation,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull LinearLayout llAdBottomConvs,
      @NonNull SwipeRefreshLayout llConvs) {
    this.rootView = rootView;
    this.animPremium = animPremium;
    this.frogList = frogList;
    this.icCross = icCross;
    this.icMore = icMore;
    this.icNew = icNew;
    this.layoutEmptyConversation = layoutEmptyConversation;
    this.layoutLoading = layoutLoading;
    this.llAdBottomConvs = llAdBottomConvs;
    this.llConvs = llConvs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConvsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens below. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_convs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConvsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that was missing,
    // and the code after the block reports that view.
    missingId: {
      id = R.id.anim_premium;
      LottieAnimationView animPremium = ViewBindings.findChildViewById(rootView, id);
      if (animPremium == null) {
        break missingId;
      }

      id = R.id.frog_list;
      FrogoRecyclerView frogList = ViewBindings.findChildViewById(rootView, id);
      if (frogList == null) {
        break missingId;
      }

      id = R.id.ic_cross;
      LottieAnimationView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.ic_new;
      TextView icNew = ViewBindings.findChildViewById(rootView, id);
      if (icNew == null) {
        break missingId;
      }

      id = R.id.layout_empty_conversation;
      View layoutEmptyConversation = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyConversation == null) {
        break missingId;
      }
      // The child bind checks its own anim_new_chat and txt_new_chat ids and casts its root to
      // RelativeLayout. A failure there throws from the child bind with the child's id, not
      // through this method's message.
      LayoutEmptyConversationBinding binding_layoutEmptyConversation = LayoutEmptyConversationBinding.bind(layoutEmptyConversation);

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // LayoutLoadingBinding.bind requires ic_cross inside this sub-view and a LinearLayout root,
      // otherwise it throws.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.ll_ad_bottom_convs;
      LinearLayout llAdBottomConvs = ViewBindings.findChildViewById(rootView, id);
      if (llAdBottomConvs == null) {
        break missingId;
      }

      id = R.id.ll_convs;
      SwipeRefreshLayout llConvs = ViewBindings.findChildViewById(rootView, id);
      if (llConvs == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with a
      // ClassCastException here.
      return new LayoutConvsBinding((LinearLayout) rootView, animPremium, frogList, icCross, icMore,
          icNew, binding_layoutEmptyConversation, binding_layoutLoading, llAdBottomConvs, llConvs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
