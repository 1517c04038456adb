package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout whose only referenced view is its FrameLayout root, which getRoot returns.
 */
public final class ActivityCheckOutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActivityCheckOutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
