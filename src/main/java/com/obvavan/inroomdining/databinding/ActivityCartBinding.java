package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LegalTextView orderSummaryTitle;

  @NonNull
  public final LegalTextView orderSummaryNoItems;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final LegalTextView orderSummaryTotalText;

  @NonNull
  public final LegalTextView orderSummaryTotal;

  @NonNull
  public final Button cartNextButton;

  @NonNull
  public final View overlay;

  private ActivityCartBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull LegalTextView orderSummaryTitle, @NonNull LegalTextView orderSummaryNoItems, @NonNull RecyclerView cartRecyclerView, @NonNull View divider, @NonNull LegalTextView orderSummaryTotalText, @NonNull LegalTextView orderSummaryTotal, @NonNull Button cartNextButton, @NonNull View overlay) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.orderSummaryTitle = orderSummaryTitle;
    this.orderSummaryNoItems = orderSummaryNoItems;
    this.cartRecyclerView = cartRecyclerView;
    this.divider = divider;
    this.orderSummaryTotalText = orderSummaryTotalText;
    this.orderSummaryTotal = orderSummaryTotal;
    this.cartNextButton = cartNextButton;
    this.overlay = overlay;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.orderSummaryTitle;
      LegalTextView orderSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTitle == null) {
        break missingId;
      }

      id = R.id.orderSummaryNoItems;
      LegalTextView orderSummaryNoItems = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryNoItems == null) {
        break missingId;
      }

      id = R.id.cartRecyclerView;
      RecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.orderSummaryTotalText;
      LegalTextView orderSummaryTotalText = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTotalText == null) {
        break missingId;
      }

      id = R.id.orderSummaryTotal;
      LegalTextView orderSummaryTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTotal == null) {
        break missingId;
      }

      id = R.id.cartNextButton;
      Button cartNextButton = ViewBindings.findChildViewById(rootView, id);
      if (cartNextButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new ActivityCartBinding((FrameLayout) rootView, closeButton, orderSummaryTitle, orderSummaryNoItems, cartRecyclerView, divider, orderSummaryTotalText, orderSummaryTotal, cartNextButton, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
