/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding a Button. inflate()
 * builds the view tree and passes the root to bind(). bind() finds the button among the root's
 * descendants by id and wraps both views. getRoot() returns the root so a caller can place it in a
 * container or list row.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAccommodationDetailsViewAmenitiesBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button viewAmenitiesButton;

    public ItemAccommodationDetailsViewAmenitiesBinding(ConstraintLayout rootLayout,
            Button viewAmenitiesButton) {
        this.rootLayout = rootLayout;
        this.viewAmenitiesButton = viewAmenitiesButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

  public static ItemAccommodationDetailsViewAmenitiesBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccommodationDetailsViewAmenitiesBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout params. It is attached by hand
    // below, so attachToParent true needs a non-null parent.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_accommodation_details_view_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccommodationDetailsViewAmenitiesBinding bind(android.view.View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block with id still holding the searched id, so
    // the exception names that resource.
    missingId: {
      id = com.obvavan.mobile.R.id.viewAmenitiesButton;
      Button viewAmenitiesButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewAmenitiesButton == null) {
        break missingId;
      }
      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new ItemAccommodationDetailsViewAmenitiesBinding((ConstraintLayout) rootView, viewAmenitiesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
