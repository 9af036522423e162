/*
 * Binds the item_view_message_receiver layout, a LinearLayout holding a MarkdownView and two text
 * views, into one object with typed fields. inflate builds the tree and passes it to bind. bind
 * finds each child by id and throws naming the first one missing, so a returned binding has every
 * field set.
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

import br.tiagohm.markdownview.MarkdownView;

import com.sollalor.chatbot.R;

public final class ItemViewMessageReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This layout's content_message is a MarkdownView, while the send layout uses the same id for a
   * TextView; each binding types the field after its own layout.
   */
  @NonNull
  public final MarkdownView contentMessage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMarkdown;

  private ItemViewMessageReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull MarkdownView contentMessage, @NonNull TextView tvDate, @NonNull TextView tvMarkdown) {
    this.rootView = rootView;
    this.contentMessage = contentMessage;
    this.tvDate = tvDate;
    this.tvMarkdown = tvMarkdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMessageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_message_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMessageReceiverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_message;
      // findChildViewById is generic, so the assignment casts to MarkdownView; if the layout held
      // another view type under content_message, a ClassCastException would arise here rather than
      // the missing-view error.
      MarkdownView contentMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentMessage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_markdown;
      TextView tvMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkdown == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new ItemViewMessageReceiverBinding((LinearLayout) rootView, contentMessage, tvDate,
          tvMarkdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
