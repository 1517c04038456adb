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
import com.obvavan.style.widgets.controls.segmentedControl.SegmentedControl;

public final class ItemInRoomDiningTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView diningOrderTimeHeader;

  @NonNull
  public final SegmentedControl datetimeFieldSegmentedControl;

  @NonNull
  public final LinearLayout diningOrderTimeSegment;

  @NonNull
  public final LinearLayout orderTimeContainer;

  @NonNull
  public final LegalTextView diningOrderTime;

  private ItemInRoomDiningTimePickerBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView diningOrderTimeHeader, @NonNull SegmentedControl datetimeFieldSegmentedControl, @NonNull LinearLayout diningOrderTimeSegment, @NonNull LinearLayout orderTimeContainer, @NonNull LegalTextView diningOrderTime) {
    this.rootView = rootView;
    this.diningOrderTimeHeader = diningOrderTimeHeader;
    this.datetimeFieldSegmentedControl = datetimeFieldSegmentedControl;
    this.diningOrderTimeSegment = diningOrderTimeSegment;
    this.orderTimeContainer = orderTimeContainer;
    this.diningOrderTime = diningOrderTime;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInRoomDiningTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInRoomDiningTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_in_room_dining_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInRoomDiningTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diningOrderTimeHeader;
      LegalTextView diningOrderTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (diningOrderTimeHeader == null) {
        break missingId;
      }

      id = R.id.datetimeFieldSegmentedControl;
      SegmentedControl datetimeFieldSegmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (datetimeFieldSegmentedControl == null) {
        break missingId;
      }

      id = R.id.diningOrderTimeSegment;
      LinearLayout diningOrderTimeSegment = ViewBindings.findChildViewById(rootView, id);
      if (diningOrderTimeSegment == null) {
        break missingId;
      }

      id = R.id.orderTimeContainer;
      LinearLayout orderTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeContainer == null) {
        break missingId;
      }

      id = R.id.diningOrderTime;
      LegalTextView diningOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (diningOrderTime == null) {
        break missingId;
      }

      return new ItemInRoomDiningTimePickerBinding((LinearLayout) rootView, diningOrderTimeHeader, datetimeFieldSegmentedControl, diningOrderTimeSegment, orderTimeContainer, diningOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
