/*
 * Abstract binding for a section header item. It keeps the current UiSectionHeader1 and has the
 * subclass implement setHeader(), which stores it and rebinds the one text view. inflate() creates
 * the layout and wraps it in SectionHeader1BindingImpl.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiSectionHeader1;

public abstract class SectionHeader1Binding extends ViewDataBinding {

    public static final int defaultVariableId;
    protected UiSectionHeader1 mHeader;

    public UiSectionHeader1 getHeader() {
        return mHeader;
    }

    static {
        defaultVariableId = 0;
    }

    public abstract void setHeader(UiSectionHeader1 header);

    /**
     * localFieldCount comes first here but is passed last to the parent constructor.
     */
    public SectionHeader1Binding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public static SectionHeader1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_section_header_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The impl constructor maps the root, tags it and schedules the first pass, so the binding
        // is returned as is.
        return new SectionHeader1BindingImpl(root);
    }
}
