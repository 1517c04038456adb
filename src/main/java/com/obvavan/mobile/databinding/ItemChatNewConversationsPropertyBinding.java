/*
 * Wraps a chat row for a property: a RelativeLayout root with an FsTextView found by the
 * propertyText id. inflate() builds the tree and always calls bind(). bind() stops with a
 * NullPointerException naming the id if the text view is missing. getRoot() returns the layout for
 * the container.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.FsTextView;

public final class ItemChatNewConversationsPropertyBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final FsTextView propertyText;

    public ItemChatNewConversationsPropertyBinding(RelativeLayout rootLayout,
            FsTextView propertyText) {
        this.rootLayout = rootLayout;
        this.propertyText = propertyText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemChatNewConversationsPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNewConversationsPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached. It is added to parent only when attachToParent is true, and
    // a non-null parent is then required.
    View root = inflater.inflate(R.layout.item_chat_new_conversations_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNewConversationsPropertyBinding bind(@NonNull View rootView) {
    int id;
    // The missing-id path is reached only by the break, with id already set to propertyText.
    missingId: {
      id = R.id.propertyText;
      FsTextView propertyText = ViewBindings.findChildViewById(rootView, id);
      if (propertyText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemChatNewConversationsPropertyBinding((RelativeLayout) rootView, propertyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
