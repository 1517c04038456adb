/*
 * Base binding for a price-from row, holding only the UiBFBedPriceFrom model; it exposes no views.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedPriceFrom;

public abstract class ItemBFBedPriceFromBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The local-field count is taken first and the binding component last, and both are handed to
     * ViewDataBinding as (component, root, count).
     */
    public ItemBFBedPriceFromBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPriceFrom(@Nullable UiBFBedPriceFrom bedPriceFrom);
    @Nullable
    public UiBFBedPriceFrom bedPriceFrom;
}
