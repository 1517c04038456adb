/*
 * Holds a ConstraintLayout root and the RecyclerView imageList inside it for an image carousel
 * item, and getRoot hands back the root.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemImageCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageList;

  /**
   * The caller supplies both views already resolved; nothing here looks them up or checks them.
   */
  public ItemImageCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageList) {
    this.rootView = rootView;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
