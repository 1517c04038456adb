/*
 * Declares the icon, title and subtitle views of a horizontally aligned service-state item and the
 * item they show. A concrete subclass fills them.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ItemCareServiceStateHAlignedItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;
    // variables
    public com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHAlignedItem mItem;

    /**
     * The icon, title and subtitle must be passed in this order, and no observed fields are
     * registered.
     */
    public ItemCareServiceStateHAlignedItemBinding(DataBindingComponent bindingComponent, View root, ImageView icon,
            TextView title, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.icon = icon;
            this.title = title;
            this.subtitle = subtitle;
    }

    public abstract void setItem(com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHAlignedItem item);
}
