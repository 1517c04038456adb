/*
 * Binds the item_about_hotel_featured_accommodations layout, whose root view is itself the
 * RecyclerView, so rootView and accommodationsRecycler name the same object. inflate creates the
 * view unattached, adds it to parent when asked, and hands it to bind.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

  public static ItemAboutHotelFeaturedAccommodationsBinding inflate(android.view.LayoutInflater inflater) {
    // Parentless form: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemAboutHotelFeaturedAccommodationsBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes inflate return the layout root, which is the list itself.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_about_hotel_featured_accommodations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAboutHotelFeaturedAccommodationsBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.accommodationsRecycler;
      // No child search is made, because findChildViewById looks only below the root; the root is
      // cast directly, and a root of another type throws ClassCastException.
      RecyclerView accommodationsRecycler = (RecyclerView) rootView;
      if (accommodationsRecycler == null) {
        break missingId;
      }
      return new ItemAboutHotelFeaturedAccommodationsBinding((RecyclerView) rootView, accommodationsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
