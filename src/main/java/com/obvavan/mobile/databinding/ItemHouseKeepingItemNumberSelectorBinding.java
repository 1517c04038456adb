package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.controls.NumberSelectorControl;

/**
 * Row whose only exposed child is a NumberSelectorControl inside a RelativeLayout root; both
 * fields are final and set once in the constructor.
 */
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
}
