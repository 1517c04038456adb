package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.layout.SwipeRevealLayout;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemHousekeepingOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRevealLayout housekeepingOrderItemSwipeLayout;

  @NonNull
  public final Button housekeepingOrderItemEditButton;

  @NonNull
  public final Button housekeepingOrderItemDeleteButton;

  @NonNull
  public final LinearLayout housekeepingOrderItemMainView;

  @NonNull
  public final LegalTextView housekeepingOrderItemTitle;

  @NonNull
  public final LegalTextView housekeepingOrderItemQuantity;

  @NonNull
  public final ImageView housekeepingOrderItemMoreButton;

  private ItemHousekeepingOrderItemBinding(@NonNull LinearLayout rootView, @NonNull SwipeRevealLayout housekeepingOrderItemSwipeLayout, @NonNull Button housekeepingOrderItemEditButton, @NonNull Button housekeepingOrderItemDeleteButton, @NonNull LinearLayout housekeepingOrderItemMainView, @NonNull LegalTextView housekeepingOrderItemTitle, @NonNull LegalTextView housekeepingOrderItemQuantity, @NonNull ImageView housekeepingOrderItemMoreButton) {
    this.rootView = rootView;
    this.housekeepingOrderItemSwipeLayout = housekeepingOrderItemSwipeLayout;
    this.housekeepingOrderItemEditButton = housekeepingOrderItemEditButton;
    this.housekeepingOrderItemDeleteButton = housekeepingOrderItemDeleteButton;
    this.housekeepingOrderItemMainView = housekeepingOrderItemMainView;
    this.housekeepingOrderItemTitle = housekeepingOrderItemTitle;
    this.housekeepingOrderItemQuantity = housekeepingOrderItemQuantity;
    this.housekeepingOrderItemMoreButton = housekeepingOrderItemMoreButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousekeepingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousekeepingOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_housekeeping_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousekeepingOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.housekeepingOrderItemSwipeLayout;
      SwipeRevealLayout housekeepingOrderItemSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingOrderItemSwipeLayout == null) {
        break missingId;
      }

      id = R.id.housekeepingOrderItemEditButton;
      Button housekeepingOrderItemEditButton = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingOrderItemEditButton == null) {
        break missingId;
      }

      id = R.id.housekeepingOrderItemDeleteButton;
      Button housekeepingOrderItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingOrderItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.housekeepingOrderItemMainView;
      LinearLayout housekeepingOrderItemMainView = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingOrderItemMainView == null) {
        break missingId;
      }

      id = R.id.housekeepingOrderItemTitle;
      LegalTextView housekeepingOrderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingOrderItemTitle == null) {
        break missingId;
      }

      id = R.id.housekeepingOrderItemQuantity;
      LegalTextView housekeepingOrderItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingOrderItemQuantity == null) {
        break missingId;
      }

      id = R.id.housekeepingOrderItemMoreButton;
      ImageView housekeepingOrderItemMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingOrderItemMoreButton == null) {
        break missingId;
      }

      return new ItemHousekeepingOrderItemBinding((LinearLayout) rootView, housekeepingOrderItemSwipeLayout, housekeepingOrderItemEditButton, housekeepingOrderItemDeleteButton, housekeepingOrderItemMainView, housekeepingOrderItemTitle, housekeepingOrderItemQuantity, housekeepingOrderItemMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
