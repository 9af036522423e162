/*
 * Gives typed access to the layout_empty_conversation resource, a RelativeLayout root with a
 * Lottie animation and a text view. It can be inflated on its own or bound to an existing view.
 * LayoutConvsBinding calls bind on its included sub-view. Both children must be present, or bind
 * throws a NullPointerException naming the first one that is missing.
 */
package com.sollalor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sollalor.chatbot.R;

public final class LayoutEmptyConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animNewChat;

  @NonNull
  public final TextView txtNewChat;

  private LayoutEmptyConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animNewChat, @NonNull TextView txtNewChat) {
    this.rootView = rootView;
    this.animNewChat = animNewChat;
    this.txtNewChat = txtNewChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in a fixed order, anim_new_chat and then txt_new_chat, so when both
    // are missing only anim_new_chat is reported.
    missingId: {
      id = R.id.anim_new_chat;
      LottieAnimationView animNewChat = ViewBindings.findChildViewById(rootView, id);
      if (animNewChat == null) {
        break missingId;
      }

      id = R.id.txt_new_chat;
      TextView txtNewChat = ViewBindings.findChildViewById(rootView, id);
      if (txtNewChat == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A root of any other type throws a ClassCastException
      // even when both children are found.
      return new LayoutEmptyConversationBinding((RelativeLayout) rootView, animNewChat, txtNewChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
