/*
 * Declares the name text view and the region model variable for a region list item. A subclass
 * implements setRegion and shows the region name in nameText.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFRegion;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemBFRegionBinding extends ViewDataBinding {
    public static final int ZERO;
    public final LegalTextView nameText;
    /**
     * Null until setRegion is called; getRegion returns it as is.
     */
    protected UiBFRegion region;

    public UiBFRegion getRegion() {
        return region;
    }

    static {
        ZERO = 0;
    }

    public abstract void setRegion(UiBFRegion uiBFRegion);

    public ItemBFRegionBinding(DataBindingComponent bindingComponent, View view, LegalTextView nameText) {
        super(bindingComponent, view, 0);
        this.nameText = nameText;
    }
}
