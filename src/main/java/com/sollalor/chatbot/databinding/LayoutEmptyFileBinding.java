/*
 * Gives typed access to the layout_empty_file resource, a RelativeLayout root that holds one
 * Lottie animation found by the id anim_new_chat. LayoutExportBinding binds its included
 * empty-state view through this class, so that view must contain anim_new_chat. The inflate
 * overloads inflate the layout and then delegate to bind.
 */
package com.sollalor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sollalor.chatbot.R;

public final class LayoutEmptyFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animNewChat;

  private LayoutEmptyFileBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animNewChat) {
    this.rootView = rootView;
    this.animNewChat = animNewChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup happens, so a missing view always reports anim_new_chat.
    missingId: {
      id = R.id.anim_new_chat;
      LottieAnimationView animNewChat = ViewBindings.findChildViewById(rootView, id);
      if (animNewChat == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a different root type throws a ClassCastException
      // instead of the missing-id exception.
      return new LayoutEmptyFileBinding((RelativeLayout) rootView, animNewChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
