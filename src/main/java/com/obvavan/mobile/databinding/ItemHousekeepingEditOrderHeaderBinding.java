package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Header row holding a single title view; rootView and getRoot return the same RelativeLayout
 * object.
 */
public final class ItemHousekeepingEditOrderHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LegalTextView title;

  public ItemHousekeepingEditOrderHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LegalTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
