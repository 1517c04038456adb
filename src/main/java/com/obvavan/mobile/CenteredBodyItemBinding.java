/*
 * Base binding for item_centered_text that holds a UiCenteredBodyText item; setItem is left to the
 * subclass. inflate never lets the inflater attach the view, adds the root to parent itself when
 * asked, and returns a CenteredBodyItemBindingImpl built around the root.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiCenteredBodyText;

public abstract class CenteredBodyItemBinding extends ViewDataBinding {

    public static final int bindingId = 0;
    /**
     * Written by setItem and read when the bindings run.
     */
    protected UiCenteredBodyText item;

    public UiCenteredBodyText getItem() {
        return item;
    }

    public CenteredBodyItemBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setItem(UiCenteredBodyText uiCenteredBodyText);

    public static CenteredBodyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_centered_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CenteredBodyItemBindingImpl(root);
    }
}
