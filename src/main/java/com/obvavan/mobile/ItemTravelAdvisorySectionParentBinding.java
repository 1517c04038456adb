/*
 * Abstract base for a travel-advisory section parent row. It holds the leading and trailing
 * images, the title text, a divider View and the current UiTravelAdvisorySectionParent. The
 * section parent is read through getSectionParent and changed through setSectionParent, which a
 * subclass implements. inflate hands the row layout to DataBindingUtil, which returns the binding
 * mapped to that layout and attaches it to parent when asked.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.UiTravelAdvisorySectionParent;

public abstract class ItemTravelAdvisorySectionParentBinding extends ViewDataBinding {

    public ItemTravelAdvisorySectionParentBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView leadingImage, ImageView trailingImage, TextView titleText,
            View travelAdvisorySectionParentTopLineDividerBottom) {

        // Registers zero observed local fields with ViewDataBinding before the four views are
        // stored.
        super(_bindingComponent, _root, 0);
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.titleText = titleText;
        this.travelAdvisorySectionParentTopLineDividerBottom = travelAdvisorySectionParentTopLineDividerBottom;
    }

    public static final int layoutId = 0;
    /**
     * Assign it through setSectionParent in the subclass so the change is flagged for the next pass.
     */
    protected UiTravelAdvisorySectionParent sectionParent;

    public UiTravelAdvisorySectionParent getSectionParent() {
        return sectionParent;
    }

    public abstract void setSectionParent(UiTravelAdvisorySectionParent sectionParent);

    public final ImageView leadingImage;
    public final ImageView trailingImage;
    public final TextView titleText;
    public final View travelAdvisorySectionParentTopLineDividerBottom;

    public static ItemTravelAdvisorySectionParentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // If DataBindingUtil maps this layout to a binding of another type, the implicit cast to
        // this return type throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_travel_advisory_section_parent, parent, attachToParent);
    }
}
