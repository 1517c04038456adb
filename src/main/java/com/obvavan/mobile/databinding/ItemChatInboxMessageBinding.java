package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class ItemChatInboxMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final FsTextView txtvProperty;

  @NonNull
  public final FsTextView txtvMessage;

  @NonNull
  public final FsTextView txtvStartedDate;

  private ItemChatInboxMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout messageContainer, @NonNull FsTextView txtvProperty, @NonNull FsTextView txtvMessage, @NonNull FsTextView txtvStartedDate) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.txtvProperty = txtvProperty;
    this.txtvMessage = txtvMessage;
    this.txtvStartedDate = txtvStartedDate;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInboxMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_inbox_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInboxMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.txtvProperty;
      FsTextView txtvProperty = ViewBindings.findChildViewById(rootView, id);
      if (txtvProperty == null) {
        break missingId;
      }

      id = R.id.txtvMessage;
      FsTextView txtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtvMessage == null) {
        break missingId;
      }

      id = R.id.txtvStartedDate;
      FsTextView txtvStartedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvStartedDate == null) {
        break missingId;
      }

      return new ItemChatInboxMessageBinding((LinearLayout) rootView, messageContainer, txtvProperty, txtvMessage, txtvStartedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
