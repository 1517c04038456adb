/*
 * Base data-binding class for an interests section header, holding an icon ImageView, a title
 * TextView and the UiInterestsSection they show. Subclasses implement setSection, and getSection
 * reads back the last model stored.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.adapter.UiInterestsSection;

public abstract class ItemInterestSectionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    protected UiInterestsSection section;

    public UiInterestsSection getSection() {
        return section;
    }
    public final ImageView iconView;
    public final TextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemInterestSectionBinding(DataBindingComponent _bindingComponent, View _root, ImageView iconView, TextView titleView) {
        // Zero local fields: a change to the section's expanded state is not observed, and the
        // views pick it up on the next setSection or invalidateAll.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setSection(UiInterestsSection section);
}
