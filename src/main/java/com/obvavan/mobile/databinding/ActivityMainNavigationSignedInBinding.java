/*
 * Binds the activity_main_navigation_signed_in layout: a ConstraintLayout root and a
 * FragmentContainerView looked up by id. Both inflate overloads end in bind, and the short one
 * passes no parent and no attach.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobileapp.R;

public final class ActivityMainNavigationSignedInBinding implements ViewBinding {
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootView;

    public ActivityMainNavigationSignedInBinding(ConstraintLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityMainNavigationSignedInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainNavigationSignedInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; parent only supplies layout params, and it
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main_navigation_signed_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainNavigationSignedInBinding bind(View rootView) {
        // If the layout has no view with that id, fragmentContainer is stored as null and the
        // binding is still returned.
        return new ActivityMainNavigationSignedInBinding((ConstraintLayout) rootView, (FragmentContainerView) rootView.findViewById(R.id.fragmentContainer));
    }
}
