package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_trip_mobile_key.xml.
 */
public final class ItemTripMobileKeyBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView tripRequestKeyIcon;
  public final android.widget.TextView tripRequestKeyTitle;
  public final android.widget.ProgressBar tripRequestKeyProgress;

  private ItemTripMobileKeyBinding(android.widget.LinearLayout rootView, android.widget.ImageView tripRequestKeyIcon, android.widget.TextView tripRequestKeyTitle, android.widget.ProgressBar tripRequestKeyProgress) {
    this.rootView = rootView;
    this.tripRequestKeyIcon = tripRequestKeyIcon;
    this.tripRequestKeyTitle = tripRequestKeyTitle;
    this.tripRequestKeyProgress = tripRequestKeyProgress;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTripMobileKeyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTripMobileKeyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_trip_mobile_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTripMobileKeyBinding bind(View rootView) {
    int id = 0;
    missingId: {
      id = com.obvavan.mobileapp.R.id.tripRequestKeyIcon;
      android.widget.ImageView tripRequestKeyIcon = rootView.findViewById(id);
      if (tripRequestKeyIcon == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.tripRequestKeyTitle;
      android.widget.TextView tripRequestKeyTitle = rootView.findViewById(id);
      if (tripRequestKeyTitle == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.tripRequestKeyProgress;
      android.widget.ProgressBar tripRequestKeyProgress = rootView.findViewById(id);
      if (tripRequestKeyProgress == null) {
        break missingId;
      }
      return new ItemTripMobileKeyBinding((android.widget.LinearLayout) rootView, tripRequestKeyIcon, tripRequestKeyTitle, tripRequestKeyProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
