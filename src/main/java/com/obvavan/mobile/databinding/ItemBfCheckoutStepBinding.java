package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.features.bookingFlow.view.BFCheckoutStepViewContainer;

/**
 * Root and step container are both BFCheckoutStepViewContainer. getRoot returns rootContainer,
 * while stepContainer is kept as a separate reference.
 */
public final class ItemBfCheckoutStepBinding implements ViewBinding {
    public final BFCheckoutStepViewContainer rootContainer;
    public final BFCheckoutStepViewContainer stepContainer;

    public ItemBfCheckoutStepBinding(BFCheckoutStepViewContainer rootContainer,
            BFCheckoutStepViewContainer stepContainer) {
        this.rootContainer = rootContainer;
        this.stepContainer = stepContainer;
    }

    @Override
    public final View getRoot() {
        return rootContainer;
    }
}
