/*
 * Binds the item_view_message_send layout, a LinearLayout with two text views, into one object
 * with typed fields. inflate builds the tree and passes it to bind, which finds both children by
 * id. If either is missing, bind throws naming the first missing id.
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

import com.sollalor.chatbot.R;

public final class ItemViewMessageSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain TextView here, unlike the MarkdownView that the receiver layout keeps under the same
   * content_message id.
   */
  @NonNull
  public final TextView contentMessage;

  @NonNull
  public final TextView tvDate;

  private ItemViewMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentMessage, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.contentMessage = contentMessage;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from the parent's
    // type; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMessageSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_message;
      TextView contentMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentMessage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null; the cast requires the layout's root to
      // be a LinearLayout.
      return new ItemViewMessageSendBinding((LinearLayout) rootView, contentMessage, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
