/*
 * Declares the title field and the section-header variable of a home list section header;
 * setSectionHeader is left to the subclass.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.privateRetreats.adapter.UiSectionHeader;
import com.obvavan.style.widgets.LegalTextView;

public abstract class PrivateRetreatsHomeSectionBinding extends ViewDataBinding {

    public final LegalTextView titleText;
    /**
     * Last header given to setSectionHeader; it may be null.
     */
    public UiSectionHeader mSectionHeader;

    public PrivateRetreatsHomeSectionBinding(DataBindingComponent component, View view
        , LegalTextView titleText
    ) {
        // Passes 0 observable fields, so no field-change listeners are registered.
        super(component, view, 0);
        this.titleText = titleText;
    }
    public abstract void setSectionHeader(UiSectionHeader sectionHeader);
    public static final int layoutId = 0;
}
