package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_trip_ird_card.xml.
 */
public final class ItemTripIrdCardBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView tripIrdImage;
  public final android.widget.TextView tripIrdTitle;
  public final android.widget.TextView tripIrdDes;

  private ItemTripIrdCardBinding(android.widget.LinearLayout rootView, android.widget.ImageView tripIrdImage, android.widget.TextView tripIrdTitle, android.widget.TextView tripIrdDes) {
    this.rootView = rootView;
    this.tripIrdImage = tripIrdImage;
    this.tripIrdTitle = tripIrdTitle;
    this.tripIrdDes = tripIrdDes;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTripIrdCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTripIrdCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_trip_ird_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTripIrdCardBinding bind(View rootView) {
    int id = 0;
    missingId: {
      id = com.obvavan.mobileapp.R.id.tripIrdImage;
      android.widget.ImageView tripIrdImage = rootView.findViewById(id);
      if (tripIrdImage == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.tripIrdTitle;
      android.widget.TextView tripIrdTitle = rootView.findViewById(id);
      if (tripIrdTitle == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.tripIrdDes;
      android.widget.TextView tripIrdDes = rootView.findViewById(id);
      if (tripIrdDes == null) {
        break missingId;
      }
      return new ItemTripIrdCardBinding((android.widget.LinearLayout) rootView, tripIrdImage, tripIrdTitle, tripIrdDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
