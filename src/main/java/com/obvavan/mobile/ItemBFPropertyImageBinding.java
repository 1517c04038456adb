/*
 * Base binding for a property image item that holds no view fields or model variable. It offers an
 * inflate helper that inflates item_bf_property_image through DataBindingUtil.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBFPropertyImageBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public ItemBFPropertyImageBinding(int localFieldCount, View view, Object bindingComponent) {
        // Arguments are passed to the base constructor in its own order: component, view, field
        // count.
        super(bindingComponent, view, localFieldCount);
    }

    public static ItemBFPropertyImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_bf_property_image, parent, attachToParent);
    }
}
