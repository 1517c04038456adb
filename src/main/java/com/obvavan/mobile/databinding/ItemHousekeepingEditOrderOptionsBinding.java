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
import com.obvavan.style.widgets.controls.segmentedControl.CircularSegmentedControl;

public final class ItemHousekeepingEditOrderOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView housekeepingEditOrderItemOptions;

  @NonNull
  public final CircularSegmentedControl housekeepingEditOrderItemSegmentedControl;

  private ItemHousekeepingEditOrderOptionsBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView housekeepingEditOrderItemOptions, @NonNull CircularSegmentedControl housekeepingEditOrderItemSegmentedControl) {
    this.rootView = rootView;
    this.housekeepingEditOrderItemOptions = housekeepingEditOrderItemOptions;
    this.housekeepingEditOrderItemSegmentedControl = housekeepingEditOrderItemSegmentedControl;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousekeepingEditOrderOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousekeepingEditOrderOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_housekeeping_edit_order_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousekeepingEditOrderOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.housekeepingEditOrderItemOptions;
      LegalTextView housekeepingEditOrderItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingEditOrderItemOptions == null) {
        break missingId;
      }

      id = R.id.housekeepingEditOrderItemSegmentedControl;
      CircularSegmentedControl housekeepingEditOrderItemSegmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingEditOrderItemSegmentedControl == null) {
        break missingId;
      }

      return new ItemHousekeepingEditOrderOptionsBinding((LinearLayout) rootView, housekeepingEditOrderItemOptions, housekeepingEditOrderItemSegmentedControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
