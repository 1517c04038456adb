/*
 * Binds the activity_hotel layout, whose only bound view is its ConstraintLayout root. inflate
 * builds the views and passes them to bind.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityHotelBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityHotelBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  public static ActivityHotelBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHotelBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params only; addView below attaches it when attachToParent
    // is true.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.activity_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHotelBinding bind(android.view.View rootView) {
    // The root is cast to ConstraintLayout with no child lookups; any other root type throws
    // ClassCastException.
    return new ActivityHotelBinding((ConstraintLayout) rootView);
  }
}
