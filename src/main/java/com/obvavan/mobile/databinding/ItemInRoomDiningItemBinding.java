package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Root and categoryList are both RecyclerViews passed separately; getRoot always returns rootView,
 * never categoryList.
 */
public final class ItemInRoomDiningItemBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView categoryList;

  public ItemInRoomDiningItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView categoryList) {
    this.rootView = rootView;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
