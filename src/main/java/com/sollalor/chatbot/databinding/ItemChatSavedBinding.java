/*
 * Binds the item_chat_saved layout, a LinearLayout row with an image view and three text views,
 * into an object with typed fields. inflate builds the tree from R.layout.item_chat_saved and
 * passes it to bind. bind finds all four children by id before constructing the binding. It throws
 * naming the first missing id, so every field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.chatbot.R;

public final class ItemChatSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icFileMore;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvStt;

  private ItemChatSavedBinding(@NonNull LinearLayout rootView, @NonNull ImageView icFileMore,
      @NonNull TextView tvDetail, @NonNull TextView tvFileName, @NonNull TextView tvStt) {
    this.rootView = rootView;
    this.icFileMore = icFileMore;
    this.tvDetail = tvDetail;
    this.tvFileName = tvFileName;
    this.tvStt = tvStt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the row LayoutParams from the parent's type while
    // leaving attachment to the caller's choice below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSavedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in field order: with ic_file_more present but tv_detail and tv_stt both absent,
      // the message names tv_detail.
      id = R.id.ic_file_more;
      ImageView icFileMore = ViewBindings.findChildViewById(rootView, id);
      if (icFileMore == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_stt;
      TextView tvStt = ViewBindings.findChildViewById(rootView, id);
      if (tvStt == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root raises
      // ClassCastException after all lookups passed.
      return new ItemChatSavedBinding((LinearLayout) rootView, icFileMore, tvDetail, tvFileName,
          tvStt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/name form so the message identifies
    // the missing view by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
