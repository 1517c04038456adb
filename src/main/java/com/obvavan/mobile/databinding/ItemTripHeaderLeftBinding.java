package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_trip_header_left.xml.
 */
public final class ItemTripHeaderLeftBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.TextView tripLeftHeaderTitle;

  private ItemTripHeaderLeftBinding(android.widget.LinearLayout rootView, android.widget.TextView tripLeftHeaderTitle) {
    this.rootView = rootView;
    this.tripLeftHeaderTitle = tripLeftHeaderTitle;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTripHeaderLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTripHeaderLeftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_trip_header_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTripHeaderLeftBinding bind(View rootView) {
    int id = 0;
    missingId: {
      id = com.obvavan.mobileapp.R.id.tripLeftHeaderTitle;
      android.widget.TextView tripLeftHeaderTitle = rootView.findViewById(id);
      if (tripLeftHeaderTitle == null) {
        break missingId;
      }
      return new ItemTripHeaderLeftBinding((android.widget.LinearLayout) rootView, tripLeftHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
