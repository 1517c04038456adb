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

public final class ItemChatNewConversationsReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FsTextView itemNewConReservationName;

  @NonNull
  public final FsTextView itemNewConReservationNumber;

  @NonNull
  public final FsTextView itemNewConReservationDate;

  private ItemChatNewConversationsReservationBinding(@NonNull LinearLayout rootView, @NonNull FsTextView itemNewConReservationName, @NonNull FsTextView itemNewConReservationNumber, @NonNull FsTextView itemNewConReservationDate) {
    this.rootView = rootView;
    this.itemNewConReservationName = itemNewConReservationName;
    this.itemNewConReservationNumber = itemNewConReservationNumber;
    this.itemNewConReservationDate = itemNewConReservationDate;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNewConversationsReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNewConversationsReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_new_conversations_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNewConversationsReservationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemNewConReservationName;
      FsTextView itemNewConReservationName = ViewBindings.findChildViewById(rootView, id);
      if (itemNewConReservationName == null) {
        break missingId;
      }

      id = R.id.itemNewConReservationNumber;
      FsTextView itemNewConReservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNewConReservationNumber == null) {
        break missingId;
      }

      id = R.id.itemNewConReservationDate;
      FsTextView itemNewConReservationDate = ViewBindings.findChildViewById(rootView, id);
      if (itemNewConReservationDate == null) {
        break missingId;
      }

      return new ItemChatNewConversationsReservationBinding((LinearLayout) rootView, itemNewConReservationName, itemNewConReservationNumber, itemNewConReservationDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
