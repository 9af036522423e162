/*
 * Binds the item_view_conv layout, a LinearLayout row of four text views, into one object with
 * typed fields. inflate builds the tree from R.layout.item_view_conv and hands it to bind. bind
 * resolves each child by id and constructs the binding only when none is missing. Otherwise it
 * throws naming the first id that failed, so a returned instance never has a null field.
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

public final class ItemViewConvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConvName;

  @NonNull
  public final TextView tvConvUpdate;

  @NonNull
  public final TextView tvStt;

  private ItemViewConvBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvConvName, @NonNull TextView tvConvUpdate, @NonNull TextView tvStt) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvConvName = tvConvName;
    this.tvConvUpdate = tvConvUpdate;
    this.tvStt = tvStt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewConvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewConvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the row without attaching it; attaching happens only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_view_conv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewConvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides the error: if tv_content and tv_conv_update are both absent, only
      // tv_content is reported.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_conv_name;
      TextView tvConvName = ViewBindings.findChildViewById(rootView, id);
      if (tvConvName == null) {
        break missingId;
      }

      id = R.id.tv_conv_update;
      TextView tvConvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvConvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_stt;
      TextView tvStt = ViewBindings.findChildViewById(rootView, id);
      if (tvStt == null) {
        break missingId;
      }

      // The cast requires item_view_conv's root to be a LinearLayout even though every child
      // lookup succeeded.
      return new ItemViewConvBinding((LinearLayout) rootView, tvContent, tvConvName, tvConvUpdate,
          tvStt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of whichever id caused the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
