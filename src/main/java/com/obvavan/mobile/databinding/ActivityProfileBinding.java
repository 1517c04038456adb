/*
 * Binds the activity_profile layout to its ConstraintLayout root. inflate builds the views with no
 * parent and passes them to bind.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobileapp.R;

public final class ActivityProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityProfileBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return bind(inflater.inflate(R.layout.activity_profile, null, false));
    }

    public static ActivityProfileBinding bind(View rootView) {
        return new ActivityProfileBinding((ConstraintLayout) rootView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
