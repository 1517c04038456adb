package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout with only a RelativeLayout root; no child views are exposed, so getRoot is all
 * callers get.
 */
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
}
