/*
 * Gives typed access to the layout_splash resource, a RelativeLayout root holding a Lottie
 * animation under ic_cross. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks that ic_cross exists, casts the root to RelativeLayout and returns the binding, or
 * throws a NullPointerException naming ic_cross.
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

public final class LayoutSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView icCross;

  private LayoutSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView icCross) {
    this.rootView = rootView;
    this.icCross = icCross;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the parent is used here only for layout params. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ic_cross;
      LottieAnimationView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      // Unlike LayoutLoadingBinding, which uses the same ic_cross id, this root must be a
      // RelativeLayout, or the cast throws a ClassCastException.
      return new LayoutSplashBinding((RelativeLayout) rootView, icCross);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
