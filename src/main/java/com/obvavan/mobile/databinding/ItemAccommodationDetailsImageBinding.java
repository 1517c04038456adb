package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and its single ImageView. getRoot() returns the root, not the
 * image.
 */
public final class ItemAccommodationDetailsImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public ItemAccommodationDetailsImageBinding(ConstraintLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
