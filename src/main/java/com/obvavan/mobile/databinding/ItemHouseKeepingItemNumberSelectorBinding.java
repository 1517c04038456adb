/*
 * Binds the housekeeping number-selector row: a RelativeLayout root and a NumberSelectorControl
 * found under it by id. Callers can inflate through either overload or call bind on an existing
 * view, and every path reaches bind. bind either returns a binding with both fields set or throws
 * a NullPointerException naming the numberSelector resource.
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

import com.obvavan.style.widgets.controls.NumberSelectorControl;

public final class ItemHouseKeepingItemNumberSelectorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NumberSelectorControl numberSelector;

  public ItemHouseKeepingItemNumberSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberSelectorControl numberSelector) {
    this.rootView = rootView;
    this.numberSelector = numberSelector;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseKeepingItemNumberSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseKeepingItemNumberSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_keeping_item_number_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseKeepingItemNumberSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.numberSelector;
      NumberSelectorControl numberSelector = ViewBindings.findChildViewById(rootView, id);
      if (numberSelector == null) {
        break missingId;
      }

      return new ItemHouseKeepingItemNumberSelectorBinding((RelativeLayout) rootView, numberSelector);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
