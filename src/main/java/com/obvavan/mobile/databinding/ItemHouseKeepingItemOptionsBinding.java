/*
 * Binds the housekeeping options row, a RelativeLayout root holding a CircularSegmentedControl
 * with id segmentedControl. Both inflate overloads hand the inflated view to bind, and bind may
 * also be called directly on a view inflated elsewhere. If the control cannot be found, no binding
 * is built and a NullPointerException with the resource name is thrown instead.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.controls.segmentedControl.CircularSegmentedControl;

public final class ItemHouseKeepingItemOptionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircularSegmentedControl segmentedControl;

  public ItemHouseKeepingItemOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularSegmentedControl segmentedControl) {
    this.rootView = rootView;
    this.segmentedControl = segmentedControl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseKeepingItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseKeepingItemOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand after inflation; with attachToParent true, the parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_house_keeping_item_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseKeepingItemOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the shared error path below can name it.
      id = R.id.segmentedControl;
      CircularSegmentedControl segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ItemHouseKeepingItemOptionsBinding((RelativeLayout) rootView, segmentedControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
