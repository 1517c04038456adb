package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout whose root is itself a FragmentContainerView, so getRoot returns that container.
 */
public final class ActivityRequestExperiencesBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public ActivityRequestExperiencesBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
