/*
 * Declares the select-title model variable for a title item. A subclass implements setSelectTitle
 * and owns the icon and title views.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFSelectTitle;

public abstract class ItemBFSelectTitleBinding extends ViewDataBinding {
    public static final int ZERO;
    protected UiBFSelectTitle selectTitle;

    public UiBFSelectTitle getSelectTitle() {
        return selectTitle;
    }

    static {
        ZERO = 0;
    }

    public abstract void setSelectTitle(UiBFSelectTitle uiBFSelectTitle);

    public ItemBFSelectTitleBinding(int localFieldCount, View view, Object bindingComponent) {
        // The base class receives the binding component first and the local field count last.
        super(bindingComponent, view, localFieldCount);
    }
}
