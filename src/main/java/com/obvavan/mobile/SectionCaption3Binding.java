package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiSectionCaption3;

/**
 * Base for a one-view caption row. The subclass shows the title of mCaption.
 */
public abstract class SectionCaption3Binding extends ViewDataBinding {

    public static final int defaultVariableId;
    public UiSectionCaption3 mCaption;

    static {
        defaultVariableId = 0;
    }

    public abstract void setCaption(UiSectionCaption3 caption);

    /**
     * localFieldCount is passed through unchanged. The subclass passes 0.
     */
    public SectionCaption3Binding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
