/*
 * Wraps a chat list header row: a LinearLayout root with an FsTextView child found by the
 * headerText id. inflate() builds the tree and routes it through bind(). bind() throws
 * NullPointerException naming the id when that child is absent. getRoot() gives the row to its
 * container.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.FsTextView;

public final class ItemChatNewConversationsHeaderBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final FsTextView headerText;

    public ItemChatNewConversationsHeaderBinding(LinearLayout rootLayout,
            FsTextView headerText) {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemChatNewConversationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNewConversationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. attachToParent true adds the
    // root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_new_conversations_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNewConversationsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the searched id, so the break out of this block hands it to the error message.
    missingId: {
      id = R.id.headerText;
      FsTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Besides the child check, the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemChatNewConversationsHeaderBinding((LinearLayout) rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
