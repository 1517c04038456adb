/*
 * Binds the activity_find_reservation layout, whose only bound view is its ConstraintLayout root.
 * inflate builds the views and passes them to bind.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityFindReservationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityFindReservationBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  public static ActivityFindReservationBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFindReservationBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it below only when attachToParent
    // is true.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.activity_find_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFindReservationBinding bind(android.view.View rootView) {
    // The root is cast directly with no child lookups, so a root of another type throws
    // ClassCastException.
    return new ActivityFindReservationBinding((ConstraintLayout) rootView);
  }
}
