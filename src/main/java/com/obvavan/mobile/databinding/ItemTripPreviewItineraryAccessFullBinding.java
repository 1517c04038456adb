package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_trip_preview_itinerary_access_full.xml.
 */
public final class ItemTripPreviewItineraryAccessFullBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.Button tripItineraryAccessFull;

  private ItemTripPreviewItineraryAccessFullBinding(android.widget.LinearLayout rootView, android.widget.Button tripItineraryAccessFull) {
    this.rootView = rootView;
    this.tripItineraryAccessFull = tripItineraryAccessFull;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTripPreviewItineraryAccessFullBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTripPreviewItineraryAccessFullBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_trip_preview_itinerary_access_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTripPreviewItineraryAccessFullBinding bind(View rootView) {
    int id = 0;
    missingId: {
      id = com.obvavan.mobileapp.R.id.tripItineraryAccessFull;
      android.widget.Button tripItineraryAccessFull = rootView.findViewById(id);
      if (tripItineraryAccessFull == null) {
        break missingId;
      }
      return new ItemTripPreviewItineraryAccessFullBinding((android.widget.LinearLayout) rootView, tripItineraryAccessFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
