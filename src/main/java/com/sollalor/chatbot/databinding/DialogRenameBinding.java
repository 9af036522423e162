/*
 * Binds the dialog_rename layout, a LinearLayout root holding a text input container and its edit
 * field, into one object with typed fields. inflate builds the tree and passes it to bind. bind
 * finds both children by id and throws naming the first one it cannot find.
 */
package com.sollalor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalor.chatbot.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout customEndIcon;

  @NonNull
  public final TextInputEditText edtConvName;

  private DialogRenameBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout customEndIcon, @NonNull TextInputEditText edtConvName) {
    this.rootView = rootView;
    this.customEndIcon = customEndIcon;
    this.edtConvName = edtConvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built for the root; the view is attached
    // below when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The container is looked up first, so when both views are missing the error names
      // custom_end_icon.
      id = R.id.custom_end_icon;
      TextInputLayout customEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (customEndIcon == null) {
        break missingId;
      }

      id = R.id.edt_conv_name;
      TextInputEditText edtConvName = ViewBindings.findChildViewById(rootView, id);
      if (edtConvName == null) {
        break missingId;
      }

      // Both lookups succeeded to get here; the cast requires the dialog layout's root to be a
      // LinearLayout.
      return new DialogRenameBinding((LinearLayout) rootView, customEndIcon, edtConvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
