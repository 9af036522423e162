/*
 * Gives typed access to the views of the layout_404 resource, a LinearLayout root holding a Lottie
 * animation and a text view. Both inflate overloads inflate the layout and hand the root to bind,
 * which looks up each child id in turn and builds the object only when every child is found. A
 * returned binding therefore always has both fields set.
 */
package com.sollalor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sollalor.chatbot.R;

public final class Layout404Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView icCross;

  @NonNull
  public final TextView txtTryAgain;

  private Layout404Binding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView icCross,
      @NonNull TextView txtTryAgain) {
    this.rootView = rootView;
    this.icCross = icCross;
    this.txtTryAgain = txtTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout404Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout404Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params for the root
    // from parent, and attaching is left to the next step. If attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout404Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ic_cross;
      LottieAnimationView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.txt_try_again;
      TextView txtTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtTryAgain == null) {
        break missingId;
      }

      return new Layout404Binding((LinearLayout) rootView, icCross, txtTryAgain);
    }
    // After a break, id still holds the id that failed. For example, if ic_cross is found but
    // txt_try_again is not, getResourceName gives the full name of txt_try_again in
    // package:type/entry form, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
