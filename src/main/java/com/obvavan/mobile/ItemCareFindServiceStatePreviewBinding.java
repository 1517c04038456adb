/*
 * Declares the views and the item variable of the service-state preview row; a concrete subclass
 * does the binding. inflate passes the item_care_find_service_state_preview layout to
 * DataBindingUtil, which builds that subclass. The views are fixed at construction, and mItem
 * changes only through setItem.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ItemCareFindServiceStatePreviewBinding extends ViewDataBinding {
    /**
     * Zero observed fields, matching the 0 passed to super, so no field listeners are set up for
     * this row.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final android.widget.TextView description;
    public final android.widget.LinearLayout layout;
    // variables
    public com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreview mItem;

    public ItemCareFindServiceStatePreviewBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout,
            TextView description) {
        super(bindingComponent, root, 0);
        this.layout = layout;
            this.description = description;
    }

    public abstract void setItem(com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreview item);

    /**
     * With attachToParent false, parent only supplies layout parameters and the row is not added
     * to it yet. The caller, such as a list adapter, adds it later.
     */
    public static ItemCareFindServiceStatePreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_care_find_service_state_preview, parent, attachToParent);
    }
}
