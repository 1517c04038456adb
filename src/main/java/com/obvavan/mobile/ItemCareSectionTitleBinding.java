/*
 * Declares the title view and item of a section-title row, which a concrete subclass binds.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ItemCareSectionTitleBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final android.widget.TextView title;
    // variables
    public com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareSectionTitle mItem;

    /**
     * The title view is fixed here; no observed fields are registered.
     */
    public ItemCareSectionTitleBinding(DataBindingComponent bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }

    public abstract void setItem(com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareSectionTitle item);
}
