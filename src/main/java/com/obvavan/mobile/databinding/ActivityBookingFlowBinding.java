/*
 * Binds the activity_booking_flow layout, whose only bound view is its ConstraintLayout root.
 * inflate builds the views and passes them to bind.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityBookingFlowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityBookingFlowBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  public static ActivityBookingFlowBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBookingFlowBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below when attachToParent
    // is true.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.activity_booking_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBookingFlowBinding bind(android.view.View rootView) {
    // There are no child lookups: the view is cast straight to ConstraintLayout, so a different
    // root type throws ClassCastException.
    return new ActivityBookingFlowBinding((ConstraintLayout) rootView);
  }
}
