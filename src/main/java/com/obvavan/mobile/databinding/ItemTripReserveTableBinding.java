package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_trip_reserve_table.xml.
 */
public final class ItemTripReserveTableBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final androidx.recyclerview.widget.RecyclerView tripTablesRecycleView;

  private ItemTripReserveTableBinding(android.widget.LinearLayout rootView, androidx.recyclerview.widget.RecyclerView tripTablesRecycleView) {
    this.rootView = rootView;
    this.tripTablesRecycleView = tripTablesRecycleView;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTripReserveTableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTripReserveTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_trip_reserve_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTripReserveTableBinding bind(View rootView) {
    int id = 0;
    missingId: {
      id = com.obvavan.mobileapp.R.id.tripTablesRecycleView;
      androidx.recyclerview.widget.RecyclerView tripTablesRecycleView = rootView.findViewById(id);
      if (tripTablesRecycleView == null) {
        break missingId;
      }
      return new ItemTripReserveTableBinding((android.widget.LinearLayout) rootView, tripTablesRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
