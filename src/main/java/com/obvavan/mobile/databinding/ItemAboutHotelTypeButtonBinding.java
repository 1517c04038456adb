/*
 * Binds the item_about_hotel_type_button layout, a ConstraintLayout root holding one Button. Both
 * inflate overloads end in bind, which finds the button among the root's descendants or throws
 * naming its id.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAboutHotelTypeButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button typeButton;

  public ItemAboutHotelTypeButtonBinding(ConstraintLayout rootView, Button typeButton) {
    this.rootView = rootView;
    this.typeButton = typeButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemAboutHotelTypeButtonBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAboutHotelTypeButtonBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attach is false. The explicit addView below
    // handles attachToParent and needs a non-null parent in that case.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_about_hotel_type_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAboutHotelTypeButtonBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.typeButton;
      // The root itself is not searched, so the button must be a descendant of the
      // ConstraintLayout.
      Button typeButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (typeButton == null) {
        break missingId;
      }
      return new ItemAboutHotelTypeButtonBinding((ConstraintLayout) rootView, typeButton);
    }
    // Reached only when the button is absent, so the message always names typeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
