/*
 * Wraps an inflated layout holding one FsLeftIconButton under a ConstraintLayout root and keeps
 * typed references to both. Either inflate overload inflates without attaching, adds the view to
 * the parent only on request, and then hands it to bind. bind looks up the button by id and throws
 * a NullPointerException naming that id if the button is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.FsLeftIconButton;

public final class ItemSearchHomeCheckHotelStatusBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FsLeftIconButton statusButton;

    public ItemSearchHomeCheckHotelStatusBinding(ConstraintLayout rootView,
            FsLeftIconButton statusButton) {
        this.rootView = rootView;
        this.statusButton = statusButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ItemSearchHomeCheckHotelStatusBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchHomeCheckHotelStatusBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching, so the parent only supplies layout parameters;
    // attaching happens separately below, which means attachToParent true with a null parent fails
    // at addView.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_search_home_check_hotel_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchHomeCheckHotelStatusBinding bind(android.view.View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path while id still
    // holds the id that was searched, so the message can name it.
    missingId: {
      id = com.obvavan.mobile.R.id.statusButton;
      FsLeftIconButton statusButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }
      return new ItemSearchHomeCheckHotelStatusBinding((ConstraintLayout) rootView, statusButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
