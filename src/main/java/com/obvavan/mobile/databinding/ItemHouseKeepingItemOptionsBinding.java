package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.controls.segmentedControl.CircularSegmentedControl;

/**
 * Same row shape as the number-selector variant, but the exposed control is a
 * CircularSegmentedControl; both fields are non-null and final.
 */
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
}
