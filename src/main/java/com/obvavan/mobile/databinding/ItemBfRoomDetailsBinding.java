package com.obvavan.mobile.databinding;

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
import com.obvavan.mobile.R;

/**
 * Views of layout item_bf_room_details that the code reaches.
 */
public final class ItemBfRoomDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvRoomOrder;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvBedName;

  @NonNull
  public final TextView tvGuests;

  private ItemBfRoomDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView tvRoomOrder, @NonNull TextView tvConfirmation, @NonNull TextView tvRoomName, @NonNull TextView tvOfferName, @NonNull TextView tvBedName, @NonNull TextView tvGuests) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvRoomOrder = tvRoomOrder;
    this.tvConfirmation = tvConfirmation;
    this.tvRoomName = tvRoomName;
    this.tvOfferName = tvOfferName;
    this.tvBedName = tvBedName;
    this.tvGuests = tvGuests;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBfRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBfRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bf_room_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBfRoomDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvRoomOrder;
      TextView tvRoomOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOrder == null) {
        break missingId;
      }

      id = R.id.tvConfirmation;
      TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvOfferName;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tvBedName;
      TextView tvBedName = ViewBindings.findChildViewById(rootView, id);
      if (tvBedName == null) {
        break missingId;
      }

      id = R.id.tvGuests;
      TextView tvGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvGuests == null) {
        break missingId;
      }

      return new ItemBfRoomDetailsBinding((LinearLayout) rootView, imageView, tvRoomOrder, tvConfirmation, tvRoomName, tvOfferName, tvBedName, tvGuests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
