package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiSectionFS2Header1;

/**
 * Exposes the UiSectionFS2Header1 item whose title fills the header; set it through setItem.
 */
public abstract class FS2SectionHeader1Binding extends ViewDataBinding {

    public static final int bindingId = 0;
    public UiSectionFS2Header1 item;

    public FS2SectionHeader1Binding(int i, View view, Object obj) {
        super(obj, view, i);
    }

    public abstract void setItem(UiSectionFS2Header1 uiSectionFS2Header1);
}
