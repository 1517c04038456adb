package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout whose only referenced view is its ConstraintLayout root, which getRoot returns.
 */
public final class ActivitySignUpBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivitySignUpBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
