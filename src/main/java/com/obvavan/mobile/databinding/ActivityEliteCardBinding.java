/*
 * Binds the activity_elite_card layout to its ConstraintLayout root. inflate builds the views with
 * no parent and passes them to bind.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobileapp.R;

public final class ActivityEliteCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityEliteCardBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityEliteCardBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.activity_elite_card, null, false));
    }

    public static ActivityEliteCardBinding bind(View rootView) {
        return new ActivityEliteCardBinding((ConstraintLayout) rootView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
