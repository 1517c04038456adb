/*
 * Declares a data binding for a layout that holds one link TextView and defines no variables. The
 * subclass implements the binding pass, and inflate() delegates to DataBindingUtil, which returns
 * the binding created for that layout.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBfLinkButtonBinding extends ViewDataBinding {
    public static final int variableId;
    public final TextView linkButton;

    static {
        variableId = 0;
    }

    public ItemBfLinkButtonBinding(DataBindingComponent component, View view, TextView linkButton) {
        // The last argument is the count of observable fields the base class tracks; it is 0, so
        // no field changes are reported.
        super(component, view, 0);
        this.linkButton = linkButton;
    }

    public static ItemBfLinkButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight through, so DataBindingUtil does the attaching.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_bf_link_button, parent, attachToParent);
    }
}
