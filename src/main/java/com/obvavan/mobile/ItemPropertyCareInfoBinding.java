/*
 * Declares the binding contract for a property care info row. It has three views fixed at
 * construction (description, divider, title), the UiPropertyCareInfo model field, and an inflate()
 * that goes through DataBindingUtil with the item_property_care_info layout.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyCareInfo;

public abstract class ItemPropertyCareInfoBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final TextView descriptionText;

    /**
     * Typed as a plain View; nothing in the subclass writes to it.
     */
    public final View dividerView;

    public final TextView titleText;

    public UiPropertyCareInfo mPropertyCareInfo;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The local field count is fixed at 0, matching LOCAL_FIELD_COUNT.
     */
    public ItemPropertyCareInfoBinding(DataBindingComponent _bindingComponent, View _root, TextView descriptionText, View dividerView, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    public abstract void setPropertyCareInfo(UiPropertyCareInfo propertyCareInfo);

    public static ItemPropertyCareInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_property_care_info, parent, attachToParent);
    }
}
