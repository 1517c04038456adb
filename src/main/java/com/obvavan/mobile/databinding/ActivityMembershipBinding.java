/*
 * Binds the activity_membership layout to its ConstraintLayout root. inflate builds the views with
 * no parent and passes them to bind.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobileapp.R;

public final class ActivityMembershipBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityMembershipBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityMembershipBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root has no container layout params and is never attached.
        return bind(inflater.inflate(R.layout.activity_membership, null, false));
    }

    public static ActivityMembershipBinding bind(View rootView) {
        return new ActivityMembershipBinding((ConstraintLayout) rootView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
