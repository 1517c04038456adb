/*
 * Wraps a mini button item whose only kept view is its ConstraintLayout root. The caller supplies
 * the root and getRoot returns it unchanged; no inflation or lookup happens here.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItemMiniButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemMiniButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
