/*
 * Binds the activity_service_request layout to its FrameLayout root.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityServiceRequestBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActivityServiceRequestBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityServiceRequestBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and casts the root directly. There is no bind method for an
        // already inflated view.
        return new ActivityServiceRequestBinding((FrameLayout) inflater.inflate(com.obvavan.mobileapp.R.layout.activity_service_request, null, false));
    }
}
