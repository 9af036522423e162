/*
 * Turns the activity_chat layout into one object holding the root LinearLayout and a typed
 * reference to each child view the code needs, so callers reach views through fields instead of
 * repeated id lookups. Both inflate methods build the tree from R.layout.activity_chat and pass it
 * to bind. bind finds every required child by id and wraps the two included sub-layouts in their
 * own binding classes. It calls the private constructor only once all lookups succeed. If any
 * lookup fails, binding stops with a NullPointerException naming that view's id, so a partly
 * filled binding is never returned.
 */
package com.sollalor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.frogobox.recycler.widget.FrogoRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalor.chatbot.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animPremium;

  @NonNull
  public final LottieAnimationView animSplash;

  @NonNull
  public final TextView btnGoPremium;

  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final TextInputLayout customEndIcon;

  @NonNull
  public final TextInputEditText edtMessage;

  @NonNull
  public final FrogoRecyclerView frogList;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LottieAnimationView icCross;

  @NonNull
  public final ImageView icMore;

  /**
   * A nested binding rather than a plain view: bind passes the view found under R.id.layout_empty
   * to LayoutEmptyBinding.bind, so that sub-layout's inner views are reached as fields of
   * layoutEmpty.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LinearLayout layoutTyping;

  @NonNull
  public final LinearLayout llInputMessage;

  @NonNull
  public final SwipeRefreshLayout llMessages;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final LinearLayout llTopAdChat;

  @NonNull
  public final ProgressBar progressSendMessage;

  @NonNull
  public final TextView tvConvName;

  @NonNull
  public final TextView txtDetailPremium;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * assigned once and stays non-null for the life of the binding.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animPremium, @NonNull LottieAnimationView animSplash,
      @NonNull TextView btnGoPremium, @NonNull AppCompatImageView btnSend,
      @NonNull TextInputLayout customEndIcon, @NonNull TextInputEditText edtMessage,
      @NonNull FrogoRecyclerView frogList, @NonNull ImageView icBack,
      @NonNull LottieAnimationView icCross, @NonNull ImageView icMore,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull LinearLayout layoutTyping, @NonNull LinearLayout llInputMessage,
      @NonNull SwipeRefreshLayout llMessages, @NonNull LinearLayout llPremium,
      @NonNull LinearLayout llTopAdChat, @NonNull ProgressBar progressSendMessage,
      @NonNull TextView tvConvName, @NonNull TextView txtDetailPremium) {
    this.rootView = rootView;
    this.animPremium = animPremium;
    this.animSplash = animSplash;
    this.btnGoPremium = btnGoPremium;
    this.btnSend = btnSend;
    this.customEndIcon = customEndIcon;
    this.edtMessage = edtMessage;
    this.frogList = frogList;
    this.icBack = icBack;
    this.icCross = icCross;
    this.icMore = icMore;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.layoutTyping = layoutTyping;
    this.llInputMessage = llInputMessage;
    this.llMessages = llMessages;
    this.llPremium = llPremium;
    this.llTopAdChat = llTopAdChat;
    this.progressSendMessage = progressSendMessage;
    this.tvConvName = tvConvName;
    this.txtDetailPremium = txtDetailPremium;
  }

  /**
   * Declares the concrete LinearLayout type, narrowing ViewBinding's View return so callers can
   * use layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are ignored until something attaches it with its own params.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false still lets the inflater build
    // LayoutParams suited to the parent's type; attaching separately below keeps the returned root
    // the inflated layout, whereas inflating with true would return the parent itself.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so if both anim_premium and btn_send
      // are absent the exception names only anim_premium.
      id = R.id.anim_premium;
      LottieAnimationView animPremium = ViewBindings.findChildViewById(rootView, id);
      if (animPremium == null) {
        break missingId;
      }

      id = R.id.anim_splash;
      LottieAnimationView animSplash = ViewBindings.findChildViewById(rootView, id);
      if (animSplash == null) {
        break missingId;
      }

      id = R.id.btn_go_premium;
      TextView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.custom_end_icon;
      TextInputLayout customEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (customEndIcon == null) {
        break missingId;
      }

      id = R.id.edt_message;
      TextInputEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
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

      id = R.id.ic_more;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Typed as plain View because the included layout's root is handed to
      // LayoutEmptyBinding.bind, which does its own lookups and may throw its own missing-view
      // error naming an id inside that sub-layout.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.layout_typing;
      LinearLayout layoutTyping = ViewBindings.findChildViewById(rootView, id);
      if (layoutTyping == null) {
        break missingId;
      }

      id = R.id.ll_input_message;
      LinearLayout llInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (llInputMessage == null) {
        break missingId;
      }

      id = R.id.ll_messages;
      SwipeRefreshLayout llMessages = ViewBindings.findChildViewById(rootView, id);
      if (llMessages == null) {
        break missingId;
      }

      id = R.id.ll_premium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.ll_top_ad_chat;
      LinearLayout llTopAdChat = ViewBindings.findChildViewById(rootView, id);
      if (llTopAdChat == null) {
        break missingId;
      }

      id = R.id.progress_send_message;
      ProgressBar progressSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_conv_name;
      TextView tvConvName = ViewBindings.findChildViewById(rootView, id);
      if (tvConvName == null) {
        break missingId;
      }

      id = R.id.txt_detail_premium;
      TextView txtDetailPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailPremium == null) {
        break missingId;
      }

      // The cast assumes activity_chat's root is a LinearLayout; any other root type raises
      // ClassCastException here even after every child was found.
      return new ActivityChatBinding((LinearLayout) rootView, animPremium, animSplash,
          btnGoPremium, btnSend, customEndIcon, edtMessage, frogList, icBack, icCross, icMore,
          binding_layoutEmpty, binding_layoutLoading, layoutTyping, llInputMessage, llMessages,
          llPremium, llTopAdChat, progressSendMessage, tvConvName, txtDetailPremium);
    }
    // getResourceName gives the full package:type/name form, for example
    // "com.sollalor.chatbot:id/anim_splash", so the message names the view rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers that rely on the @NonNull result never
    // receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
