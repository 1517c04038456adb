/*
 * Declares the single title view and the hotel header item of a list header row. A concrete
 * subclass binds the header's title into the view.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ItemCareGeneralHotelBinding extends ViewDataBinding {
    /**
     * No observed fields, matching the 0 given to super.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final android.widget.TextView title;
    // variables
    public com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHotelHeader mItem;

    public ItemCareGeneralHotelBinding(DataBindingComponent bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }

    public abstract void setItem(com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHotelHeader item);
}
