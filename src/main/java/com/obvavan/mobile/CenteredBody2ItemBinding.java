/*
 * Base binding for item_centered_text2 with no variables or public views. inflate inflates without
 * attaching, adds the root to parent itself when asked, and wraps the root in
 * CenteredBody2ItemBindingImpl.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CenteredBody2ItemBinding extends ViewDataBinding {

    public static final int bindingId = 0;

    public CenteredBody2ItemBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public static CenteredBody2ItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_centered_text2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CenteredBody2ItemBindingImpl(root);
    }
}
