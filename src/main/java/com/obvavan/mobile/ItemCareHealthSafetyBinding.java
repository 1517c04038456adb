/*
 * Declares the icon, title, description, divider and button of a health and safety row, plus the
 * item it shows. inflate passes the item_care_health_safety layout to DataBindingUtil, which
 * builds the concrete subclass. The views are set once by the constructor.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ItemCareHealthSafetyBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final android.widget.TextView description;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    public final android.view.View divider;
    public final android.widget.Button viewButton;
    // variables
    public com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyHealthSafety mItem;

    /**
     * The views must be passed in this order. The divider is a plain View, and the button is a
     * Button.
     */
    public ItemCareHealthSafetyBinding(DataBindingComponent bindingComponent, View root, TextView description, View divider,
            ImageView icon, TextView title, Button viewButton) {
        super(bindingComponent, root, 0);
        this.description = description;
            this.divider = divider;
            this.icon = icon;
            this.title = title;
            this.viewButton = viewButton;
    }

    public abstract void setItem(com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyHealthSafety item);

    /**
     * With attachToParent false, parent is used only for layout parameters and the row is not yet
     * added.
     */
    public static ItemCareHealthSafetyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_care_health_safety, parent, attachToParent);
    }
}
