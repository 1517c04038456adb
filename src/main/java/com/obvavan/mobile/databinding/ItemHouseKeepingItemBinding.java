/*
 * Wraps the housekeeping item layout, whose only bound view is its RelativeLayout root. Inflation
 * goes through bind, which does no id lookup and so cannot throw the missing-view error; it only
 * casts the root.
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

public final class ItemHouseKeepingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemHouseKeepingItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseKeepingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseKeepingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the view takes layout params from parent. It is attached only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_house_keeping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseKeepingItemBinding bind(@NonNull View rootView) {
    return new ItemHouseKeepingItemBinding((RelativeLayout) rootView);
  }
}
