/*
 * Binds the in-room dining failure item layout: a LinearLayout root and a LegalTextView message.
 * The inflate overloads route into bind. bind finds message by id under the root and either builds
 * the binding or throws a NullPointerException naming the id that was not found.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ItemInRoomDiningFaiureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LegalTextView message;

  public ItemInRoomDiningFaiureBinding(@NonNull LinearLayout rootView,
      @NonNull LegalTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInRoomDiningFaiureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInRoomDiningFaiureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only contributes layout params. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_in_room_dining_faiure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInRoomDiningFaiureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      LegalTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ItemInRoomDiningFaiureBinding((LinearLayout) rootView, message);
    }
    // Turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
