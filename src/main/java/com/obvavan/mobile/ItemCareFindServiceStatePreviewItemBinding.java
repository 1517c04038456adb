/*
 * Declares the card, icon, title and subtitle views of a service-state preview item and the item
 * it shows. A concrete subclass fills them from the item. The view fields are final and set once
 * by the constructor.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ItemCareFindServiceStatePreviewItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView icon;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;
    // variables
    public com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreviewItem mItem;

    /**
     * Unlike the sibling bindings, root comes first and the DataBindingComponent comes last.
     * Callers must pass the views in exactly this order.
     */
    public ItemCareFindServiceStatePreviewItemBinding(View root, ImageView icon, TextView title, TextView subtitle,
            CardView card, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.icon = icon;
            this.card = card;
            this.title = title;
            this.subtitle = subtitle;
    }

    public abstract void setItem(com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreviewItem item);
}
