package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.layout.SwipeRevealLayout;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemCartItemInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final SwipeRevealLayout swipeRevealCartItem;

  @NonNull
  public final Button swipeButton;

  @NonNull
  public final LinearLayout clCartItemRoot;

  @NonNull
  public final LinearLayout cartItemContent;

  @NonNull
  public final LegalTextView tvCartItemName;

  @NonNull
  public final LegalTextView tvCartItemPrice;

  @NonNull
  public final RecyclerView rvCartItemModifiers;

  private ItemCartItemInfoBinding(@NonNull SwipeRevealLayout rootView, @NonNull SwipeRevealLayout swipeRevealCartItem, @NonNull Button swipeButton, @NonNull LinearLayout clCartItemRoot, @NonNull LinearLayout cartItemContent, @NonNull LegalTextView tvCartItemName, @NonNull LegalTextView tvCartItemPrice, @NonNull RecyclerView rvCartItemModifiers) {
    this.rootView = rootView;
    this.swipeRevealCartItem = swipeRevealCartItem;
    this.swipeButton = swipeButton;
    this.clCartItemRoot = clCartItemRoot;
    this.cartItemContent = cartItemContent;
    this.tvCartItemName = tvCartItemName;
    this.tvCartItemPrice = tvCartItemPrice;
    this.rvCartItemModifiers = rvCartItemModifiers;
  }

  @NonNull
  @Override
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartItemInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      SwipeRevealLayout swipeRevealCartItem = (SwipeRevealLayout) rootView;

      id = R.id.swipeButton;
      Button swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = R.id.clCartItemRoot;
      LinearLayout clCartItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (clCartItemRoot == null) {
        break missingId;
      }

      id = R.id.cartItemContent;
      LinearLayout cartItemContent = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContent == null) {
        break missingId;
      }

      id = R.id.tvCartItemName;
      LegalTextView tvCartItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemName == null) {
        break missingId;
      }

      id = R.id.tvCartItemPrice;
      LegalTextView tvCartItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemPrice == null) {
        break missingId;
      }

      id = R.id.rvCartItemModifiers;
      RecyclerView rvCartItemModifiers = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItemModifiers == null) {
        break missingId;
      }

      return new ItemCartItemInfoBinding((SwipeRevealLayout) rootView, swipeRevealCartItem, swipeButton, clCartItemRoot, cartItemContent, tvCartItemName, tvCartItemPrice, rvCartItemModifiers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
