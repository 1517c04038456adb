package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ConstraintLayout root and its progress bar; both are fixed at construction and never
 * reassigned.
 */
public final class ActivitySeamlessArrivalDeepLinkRouterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;

    public ActivitySeamlessArrivalDeepLinkRouterBinding(ConstraintLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
