/*
 * Base binding for item_centered_header with no variables or public views. inflate inflates
 * without attaching, adds the root to parent itself when asked, and wraps the root in
 * CenteredHeaderItemBindingImpl.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CenteredHeaderItemBinding extends ViewDataBinding {

    public static final int bindingId = 0;

    public CenteredHeaderItemBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public static CenteredHeaderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_centered_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CenteredHeaderItemBindingImpl(root);
    }
}
