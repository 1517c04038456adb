/*
 * Abstract binding for a section caption item. It holds the current UiSectionCaption3 and leaves
 * setCaption() to the subclass, which stores it and rebinds the single text view. inflate()
 * creates the layout and wraps it in SectionCaption3BindingImpl.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiSectionCaption3;

public abstract class SectionCaption3Binding extends ViewDataBinding {

    public static final int defaultVariableId;
    protected UiSectionCaption3 mCaption;

    public UiSectionCaption3 getCaption() {
        return mCaption;
    }

    static {
        defaultVariableId = 0;
    }

    public abstract void setCaption(UiSectionCaption3 caption);

    /**
     * Argument order differs from the parent constructor: localFieldCount comes first here and is
     * passed last to super.
     */
    public SectionCaption3Binding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public static SectionCaption3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_section_caption_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The impl constructor maps the root, tags it and schedules the first pass, so the binding
        // is returned as is.
        return new SectionCaption3BindingImpl(root);
    }
}
