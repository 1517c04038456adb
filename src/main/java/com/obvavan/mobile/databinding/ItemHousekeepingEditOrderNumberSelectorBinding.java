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
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.controls.NumberSelectorControl;

public final class ItemHousekeepingEditOrderNumberSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView housekeepingEditOrderItemQuantity;

  @NonNull
  public final NumberSelectorControl housekeepingEditOrderItemSelector;

  private ItemHousekeepingEditOrderNumberSelectorBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView housekeepingEditOrderItemQuantity, @NonNull NumberSelectorControl housekeepingEditOrderItemSelector) {
    this.rootView = rootView;
    this.housekeepingEditOrderItemQuantity = housekeepingEditOrderItemQuantity;
    this.housekeepingEditOrderItemSelector = housekeepingEditOrderItemSelector;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousekeepingEditOrderNumberSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousekeepingEditOrderNumberSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_housekeeping_edit_order_number_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousekeepingEditOrderNumberSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.housekeepingEditOrderItemQuantity;
      LegalTextView housekeepingEditOrderItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingEditOrderItemQuantity == null) {
        break missingId;
      }

      id = R.id.housekeepingEditOrderItemSelector;
      NumberSelectorControl housekeepingEditOrderItemSelector = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingEditOrderItemSelector == null) {
        break missingId;
      }

      return new ItemHousekeepingEditOrderNumberSelectorBinding((LinearLayout) rootView, housekeepingEditOrderItemQuantity, housekeepingEditOrderItemSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
