/*
 * Base binding for item_section_fs2_h2 that holds a UiSectionFS2Header1 item, with setItem
 * implemented by the subclass. inflate never lets the inflater attach the view, adds the root to
 * parent itself when asked, and returns an FS2SectionHeader1BindingImpl built around the root.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiSectionFS2Header1;

public abstract class FS2SectionHeader1Binding extends ViewDataBinding {

    public static final int bindingId = 0;
    /**
     * Written by setItem and read when the bindings run.
     */
    protected UiSectionFS2Header1 item;

    public UiSectionFS2Header1 getItem() {
        return item;
    }

    public FS2SectionHeader1Binding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setItem(UiSectionFS2Header1 uiSectionFS2Header1);

    public static FS2SectionHeader1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_section_fs2_h2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FS2SectionHeader1BindingImpl(root);
    }
}
