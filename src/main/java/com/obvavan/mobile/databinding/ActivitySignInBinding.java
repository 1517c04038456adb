/*
 * Binds the activity_sign_in layout to its ConstraintLayout root. inflate builds the views with no
 * parent and passes them to bind.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobileapp.R;

public final class ActivitySignInBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivitySignInBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivitySignInBinding inflate(LayoutInflater inflater) {
        // With no parent, the root has no container layout params and is never attached.
        return bind(inflater.inflate(R.layout.activity_sign_in, null, false));
    }

    public static ActivitySignInBinding bind(View rootView) {
        return new ActivitySignInBinding((ConstraintLayout) rootView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
