/*
 * Abstract base for a travel-advisory section child row. It holds the top line and description
 * text views, the card, the plain View travelAdvisorySectionChildTopLineDividerBottom and the
 * current UiTravelAdvisorySectionChild, and leaves setItem to the subclass. inflate hands the row
 * layout to DataBindingUtil, which returns the binding mapped to it.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.UiTravelAdvisorySectionChild;

public abstract class ItemTravelAdvisorySectionChildBinding extends ViewDataBinding {

    /**
     * Parameters come in the order top line, card, description, divider; the subclass's private
     * constructor fills them from slots 4, 2, 1 and 3.
     */
    public ItemTravelAdvisorySectionChildBinding(DataBindingComponent _bindingComponent, View _root,
            TextView travelAdvisorySectionChildTopLine, CardView travelAdvisoryRootView,
            TextView travelAdvisorySectionChildDescription, View travelAdvisorySectionChildTopLineDividerBottom) {

        super(_bindingComponent, _root, 0);
        this.travelAdvisorySectionChildTopLine = travelAdvisorySectionChildTopLine;
        this.travelAdvisoryRootView = travelAdvisoryRootView;
        this.travelAdvisorySectionChildDescription = travelAdvisorySectionChildDescription;
        this.travelAdvisorySectionChildTopLineDividerBottom = travelAdvisorySectionChildTopLineDividerBottom;
    }

    public static final int layoutId = 0;
    public final TextView travelAdvisorySectionChildTopLine;
    public final CardView travelAdvisoryRootView;
    /**
     * Assign through setItem so the change is flagged for the next pass.
     */
    public UiTravelAdvisorySectionChild item;

    public abstract void setItem(UiTravelAdvisorySectionChild item);

    public final TextView travelAdvisorySectionChildDescription;
    public final View travelAdvisorySectionChildTopLineDividerBottom;

    public static ItemTravelAdvisorySectionChildBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_travel_advisory_section_child, parent, attachToParent);
    }
}
