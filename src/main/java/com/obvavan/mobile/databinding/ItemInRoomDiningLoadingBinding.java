package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Row with a LinearLayout root and a single message view; both fields are set once and never
 * reassigned.
 */
public final class ItemInRoomDiningLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LegalTextView message;

  public ItemInRoomDiningLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LegalTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
