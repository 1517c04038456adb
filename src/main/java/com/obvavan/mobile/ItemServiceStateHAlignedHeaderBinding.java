/*
 * Abstract base for the ItemServiceStateHAlignedHeader row binding: it holds the header text view
 * and the current UiServiceStateHAlignedHeader and leaves setItem to the subclass. inflate hands
 * the row layout to DataBindingUtil.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHAlignedHeader;

public abstract class ItemServiceStateHAlignedHeaderBinding extends ViewDataBinding {

    public ItemServiceStateHAlignedHeaderBinding(DataBindingComponent _bindingComponent, View _root,
            TextView headerText) {

        super(_bindingComponent, _root, 0);
        this.headerText = headerText;
    }

    public static final int layoutId = 0;
    public final TextView headerText;
    /**
     * Assign through setItem so the change is flagged for the next pass.
     */
    public UiServiceStateHAlignedHeader item;

    public abstract void setItem(UiServiceStateHAlignedHeader item);

    public static ItemServiceStateHAlignedHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class for this layout and adds the root to parent when
        // attachToParent is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_service_state_h_aligned_header, parent, attachToParent);
    }
}
