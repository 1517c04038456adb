/*
 * Binds the activity_housekeeping_request layout to its ConstraintLayout root.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityHousekeepingRequestBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityHousekeepingRequestBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityHousekeepingRequestBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and casts the root directly. There is no bind method, so an
        // existing view cannot be bound through this class.
        return new ActivityHousekeepingRequestBinding((ConstraintLayout) inflater.inflate(com.obvavan.mobileapp.R.layout.activity_housekeeping_request, null, false));
    }
}
