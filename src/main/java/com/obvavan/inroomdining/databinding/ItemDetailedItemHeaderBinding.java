package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemDetailedItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView inRoomDiningDetailedItemImage;

  @NonNull
  public final LegalTextView inRoomDiningDetailedItemTitle;

  @NonNull
  public final LegalTextView inRoomDiningDetailedItemPrice;

  @NonNull
  public final View inRoomDiningDetailedItemDivider;

  @NonNull
  public final LegalTextView inRoomDiningDetailedItemShortDescription;

  @NonNull
  public final View inRoomDiningDetailedItemDivider2;

  private ItemDetailedItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView inRoomDiningDetailedItemImage, @NonNull LegalTextView inRoomDiningDetailedItemTitle, @NonNull LegalTextView inRoomDiningDetailedItemPrice, @NonNull View inRoomDiningDetailedItemDivider, @NonNull LegalTextView inRoomDiningDetailedItemShortDescription, @NonNull View inRoomDiningDetailedItemDivider2) {
    this.rootView = rootView;
    this.inRoomDiningDetailedItemImage = inRoomDiningDetailedItemImage;
    this.inRoomDiningDetailedItemTitle = inRoomDiningDetailedItemTitle;
    this.inRoomDiningDetailedItemPrice = inRoomDiningDetailedItemPrice;
    this.inRoomDiningDetailedItemDivider = inRoomDiningDetailedItemDivider;
    this.inRoomDiningDetailedItemShortDescription = inRoomDiningDetailedItemShortDescription;
    this.inRoomDiningDetailedItemDivider2 = inRoomDiningDetailedItemDivider2;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailed_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inRoomDiningDetailedItemImage;
      ImageView inRoomDiningDetailedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemImage == null) {
        break missingId;
      }

      id = R.id.inRoomDiningDetailedItemTitle;
      LegalTextView inRoomDiningDetailedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemTitle == null) {
        break missingId;
      }

      id = R.id.inRoomDiningDetailedItemPrice;
      LegalTextView inRoomDiningDetailedItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemPrice == null) {
        break missingId;
      }

      id = R.id.inRoomDiningDetailedItemDivider;
      View inRoomDiningDetailedItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemDivider == null) {
        break missingId;
      }

      id = R.id.inRoomDiningDetailedItemShortDescription;
      LegalTextView inRoomDiningDetailedItemShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemShortDescription == null) {
        break missingId;
      }

      id = R.id.inRoomDiningDetailedItemDivider2;
      View inRoomDiningDetailedItemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemDivider2 == null) {
        break missingId;
      }

      return new ItemDetailedItemHeaderBinding((LinearLayout) rootView, inRoomDiningDetailedItemImage, inRoomDiningDetailedItemTitle, inRoomDiningDetailedItemPrice, inRoomDiningDetailedItemDivider, inRoomDiningDetailedItemShortDescription, inRoomDiningDetailedItemDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
