/*
 * Gives typed access to the layout_export resource. Its LinearLayout root holds a list inside a
 * SwipeRefreshLayout, a back icon, two Lottie animations, an ad container, an empty-state
 * sub-layout and a loading sub-layout. The inflate overloads pass the inflated root to bind, which
 * resolves eight ids in order and wraps the two sub-layouts with their own bindings. A binding is
 * returned only when every lookup succeeds.
 */
package com.sollalor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.frogobox.recycler.widget.FrogoRecyclerView;
import com.sollalor.chatbot.R;

public final class LayoutExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animPremium;

  @NonNull
  public final FrogoRecyclerView frogList;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LottieAnimationView icCross;

  @NonNull
  public final LinearLayout layoutAdBottomConvs;

  /**
   * The field has the same name as the one in LayoutConvsBinding, but its type is
   * LayoutEmptyFileBinding, so only animNewChat can be reached through it, not a text view.
   */
  @NonNull
  public final LayoutEmptyFileBinding layoutEmptyConversation;

  @NonNull
  public final SwipeRefreshLayout layoutListFile;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  private LayoutExportBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animPremium, @NonNull FrogoRecyclerView frogList,
      @NonNull ImageView icBack, @NonNull LottieAnimationView icCross,
      @NonNull LinearLayout layoutAdBottomConvs,
      @NonNull LayoutEmptyFileBinding layoutEmptyConversation,
      @NonNull SwipeRefreshLayout layoutListFile, @NonNull LayoutLoadingBinding layoutLoading) {
    this.rootView = rootView;
    this.animPremium = animPremium;
    this.frogList = frogList;
    this.icBack = icBack;
    this.icCross = icCross;
    this.layoutAdBottomConvs = layoutAdBottomConvs;
    this.layoutEmptyConversation = layoutEmptyConversation;
    this.layoutListFile = layoutListFile;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach set to false gives the root layout params from parent. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so the exception after the block names the first id
    // that failed. For example, a missing ic_back reports ic_back even though anim_premium and
    // frog_list were found.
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

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_cross;
      LottieAnimationView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.layout_ad_bottom_convs;
      LinearLayout layoutAdBottomConvs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdBottomConvs == null) {
        break missingId;
      }

      id = R.id.layout_empty_conversation;
      View layoutEmptyConversation = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyConversation == null) {
        break missingId;
      }
      // The view found by layout_empty_conversation is bound as LayoutEmptyFileBinding, which
      // requires anim_new_chat inside it and a RelativeLayout root.
      LayoutEmptyFileBinding binding_layoutEmptyConversation = LayoutEmptyFileBinding.bind(layoutEmptyConversation);

      id = R.id.layout_list_file;
      SwipeRefreshLayout layoutListFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutListFile == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // LayoutLoadingBinding.bind requires ic_cross inside the loading view and throws its own
      // exception if that view is missing.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      // The constructor arguments follow the field order, not the lookup order; layoutListFile and
      // binding_layoutLoading come last.
      return new LayoutExportBinding((LinearLayout) rootView, animPremium, frogList, icBack, icCross,
          layoutAdBottomConvs, binding_layoutEmptyConversation, layoutListFile, binding_layoutLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
