package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestView;

/**
 * Binds a ConstraintLayout root and its seamless arrival request view; both are fixed at
 * construction and never reassigned.
 */
public final class ActivitySeamlessArrivalBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SeamlessArrivalRequestView requestView;

    public ActivitySeamlessArrivalBinding(ConstraintLayout rootView, SeamlessArrivalRequestView requestView) {
        this.rootView = rootView;
        this.requestView = requestView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
