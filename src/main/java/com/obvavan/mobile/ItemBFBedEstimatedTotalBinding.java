/*
 * Holds the UiBFBedEstimatedTotal slot for an estimated-total item and passes the root, binding
 * component and observable-field count straight to ViewDataBinding. It declares no view handles,
 * so the subclass finds and holds its own views.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedEstimatedTotal;

public abstract class ItemBFBedEstimatedTotalBinding extends ViewDataBinding {

    public static final int NONE;

    protected UiBFBedEstimatedTotal bedEstimatedTotal;


    public UiBFBedEstimatedTotal getBedEstimatedTotal() {

        return bedEstimatedTotal;

    }

    static {
        NONE = 0;
    }

    public abstract void setBedEstimatedTotal(UiBFBedEstimatedTotal bedEstimatedTotal);

    public ItemBFBedEstimatedTotalBinding(
        int localFieldCount,
        View root,
        Object bindingComponent
    ) {
        // The subclass passes 0 for the count and null for the component.
        super(bindingComponent, root, localFieldCount);
    }
}
