/*
 * Abstract base for a travel-advisory section header row. It holds title and description text
 * views and the current UiTravelAdvisorySectionHeader, and leaves setItem to the subclass. inflate
 * hands the row layout to DataBindingUtil, which adds the root to parent when attachToParent is
 * true.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.UiTravelAdvisorySectionHeader;

public abstract class ItemTravelAdvisorySectionHeaderBinding extends ViewDataBinding {

    public ItemTravelAdvisorySectionHeaderBinding(DataBindingComponent _bindingComponent, View _root,
            TextView titleText, TextView descriptionText) {

        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static final int layoutId = 0;
    public final TextView titleText;
    /**
     * Assign through setItem so the change is flagged for the next pass.
     */
    public UiTravelAdvisorySectionHeader item;

    public abstract void setItem(UiTravelAdvisorySectionHeader item);

    public final TextView descriptionText;

    public static ItemTravelAdvisorySectionHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_travel_advisory_section_header, parent, attachToParent);
    }
}
