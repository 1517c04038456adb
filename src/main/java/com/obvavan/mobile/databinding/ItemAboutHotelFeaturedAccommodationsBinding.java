package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Both rootView and accommodationsRecycler are typed RecyclerView. getRoot() returns rootView.
 */
public final class ItemAboutHotelFeaturedAccommodationsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView accommodationsRecycler;

  public ItemAboutHotelFeaturedAccommodationsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView accommodationsRecycler) {
    this.rootView = rootView;
    this.accommodationsRecycler = accommodationsRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
