/*
 * Wraps a layout whose ConstraintLayout root contains a RecyclerView for categories. inflate()
 * creates the tree and always goes through bind(). bind() resolves the RecyclerView by id below
 * the root and stores both views. A caller then reaches the list through categoryRecyclerView to
 * set its adapter, and adds getRoot() to the screen.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemAccommodationsCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView categoryRecyclerView;

    public ItemAccommodationsCategoryBinding(ConstraintLayout rootLayout,
            RecyclerView categoryRecyclerView) {
        this.rootLayout = rootLayout;
        this.categoryRecyclerView = categoryRecyclerView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

  public static ItemAccommodationsCategoryBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccommodationsCategoryBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only shapes layout params, and attachToParent
    // true adds the root afterwards, which needs a non-null parent.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_accommodations_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccommodationsCategoryBinding bind(android.view.View rootView) {
    int id;
    // id is set before the lookup, so a break out of this block leaves the missing resource's id
    // ready for the error message.
    missingId: {
      id = com.obvavan.mobile.R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }
      // Both views must be present. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemAccommodationsCategoryBinding((ConstraintLayout) rootView, categoryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
