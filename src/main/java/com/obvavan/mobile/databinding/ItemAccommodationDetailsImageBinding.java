/*
 * Binds the item_accommodation_details_image layout: a ConstraintLayout root and one ImageView
 * child. inflate produces the root unattached and adds it to parent on request. bind then resolves
 * the image or throws with its resource name.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAccommodationDetailsImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public ItemAccommodationDetailsImageBinding(ConstraintLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemAccommodationDetailsImageBinding inflate(android.view.LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemAccommodationDetailsImageBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_accommodation_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccommodationDetailsImageBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.imageView;
      // The search covers the root's descendants only.
      ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemAccommodationDetailsImageBinding((ConstraintLayout) rootView, imageView);
    }
    // id is R.id.imageView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
