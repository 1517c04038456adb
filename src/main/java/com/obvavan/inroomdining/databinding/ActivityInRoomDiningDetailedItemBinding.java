package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class ActivityInRoomDiningDetailedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar inRoomDiningDetailedItemTopNavBar;

  @NonNull
  public final LinearLayout topBarActions;

  @NonNull
  public final FrameLayout inRoomDiningDetailedItemCart;

  @NonNull
  public final LegalTextView cartQuantity;

  @NonNull
  public final View cartItemDot;

  @NonNull
  public final RecyclerView inRoomDiningDetailedItemRecycleView;

  @NonNull
  public final LegalTextView specialInstructionsText;

  @NonNull
  public final EditText specialInstructionsInput;

  @NonNull
  public final LinearLayout addToOrderContainer;

  @NonNull
  public final Button inRoomDiningDetailedItemAddToOrder;

  @NonNull
  public final LegalTextView addToOrderPrice;

  private ActivityInRoomDiningDetailedItemBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar inRoomDiningDetailedItemTopNavBar, @NonNull LinearLayout topBarActions, @NonNull FrameLayout inRoomDiningDetailedItemCart, @NonNull LegalTextView cartQuantity, @NonNull View cartItemDot, @NonNull RecyclerView inRoomDiningDetailedItemRecycleView, @NonNull LegalTextView specialInstructionsText, @NonNull EditText specialInstructionsInput, @NonNull LinearLayout addToOrderContainer, @NonNull Button inRoomDiningDetailedItemAddToOrder, @NonNull LegalTextView addToOrderPrice) {
    this.rootView = rootView;
    this.inRoomDiningDetailedItemTopNavBar = inRoomDiningDetailedItemTopNavBar;
    this.topBarActions = topBarActions;
    this.inRoomDiningDetailedItemCart = inRoomDiningDetailedItemCart;
    this.cartQuantity = cartQuantity;
    this.cartItemDot = cartItemDot;
    this.inRoomDiningDetailedItemRecycleView = inRoomDiningDetailedItemRecycleView;
    this.specialInstructionsText = specialInstructionsText;
    this.specialInstructionsInput = specialInstructionsInput;
    this.addToOrderContainer = addToOrderContainer;
    this.inRoomDiningDetailedItemAddToOrder = inRoomDiningDetailedItemAddToOrder;
    this.addToOrderPrice = addToOrderPrice;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInRoomDiningDetailedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInRoomDiningDetailedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_room_dining_detailed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInRoomDiningDetailedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inRoomDiningDetailedItemTopNavBar;
      TopNavigationBar inRoomDiningDetailedItemTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemTopNavBar == null) {
        break missingId;
      }

      id = R.id.topBarActions;
      LinearLayout topBarActions = ViewBindings.findChildViewById(rootView, id);
      if (topBarActions == null) {
        break missingId;
      }

      id = R.id.inRoomDiningDetailedItemCart;
      FrameLayout inRoomDiningDetailedItemCart = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemCart == null) {
        break missingId;
      }

      id = R.id.cartQuantity;
      LegalTextView cartQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cartQuantity == null) {
        break missingId;
      }

      id = R.id.cartItemDot;
      View cartItemDot = ViewBindings.findChildViewById(rootView, id);
      if (cartItemDot == null) {
        break missingId;
      }

      id = R.id.inRoomDiningDetailedItemRecycleView;
      RecyclerView inRoomDiningDetailedItemRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemRecycleView == null) {
        break missingId;
      }

      id = R.id.specialInstructionsText;
      LegalTextView specialInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsText == null) {
        break missingId;
      }

      id = R.id.specialInstructionsInput;
      EditText specialInstructionsInput = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsInput == null) {
        break missingId;
      }

      id = R.id.addToOrderContainer;
      LinearLayout addToOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToOrderContainer == null) {
        break missingId;
      }

      id = R.id.inRoomDiningDetailedItemAddToOrder;
      Button inRoomDiningDetailedItemAddToOrder = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemAddToOrder == null) {
        break missingId;
      }

      id = R.id.addToOrderPrice;
      LegalTextView addToOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (addToOrderPrice == null) {
        break missingId;
      }

      return new ActivityInRoomDiningDetailedItemBinding((LinearLayout) rootView, inRoomDiningDetailedItemTopNavBar, topBarActions, inRoomDiningDetailedItemCart, cartQuantity, cartItemDot, inRoomDiningDetailedItemRecycleView, specialInstructionsText, specialInstructionsInput, addToOrderContainer, inRoomDiningDetailedItemAddToOrder, addToOrderPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
