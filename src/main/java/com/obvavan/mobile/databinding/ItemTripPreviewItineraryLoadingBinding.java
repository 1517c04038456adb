package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_trip_preview_itinerary_loading.xml.
 */
public final class ItemTripPreviewItineraryLoadingBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  private ItemTripPreviewItineraryLoadingBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTripPreviewItineraryLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTripPreviewItineraryLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_trip_preview_itinerary_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTripPreviewItineraryLoadingBinding bind(View rootView) {
    return new ItemTripPreviewItineraryLoadingBinding((android.widget.LinearLayout) rootView);
  }
}
