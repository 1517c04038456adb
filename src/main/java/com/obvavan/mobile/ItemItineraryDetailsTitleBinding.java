/*
 * Declares the binding contract for an itinerary title row. It has a public model field, an
 * abstract setter that the concrete subclass fills in, and an inflate() that delegates to
 * DataBindingUtil with the item_itinerary_details_title layout.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.endlessItinerary.details.UiItineraryDetailsTitle;

public abstract class ItemItineraryDetailsTitleBinding extends ViewDataBinding {

    /**
     * Zero matches the count the subclass passes up; onFieldChange() handles no field ids.
     */
    public static final int LOCAL_FIELD_COUNT;

    public UiItineraryDetailsTitle mItineraryDetailsTitle;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemItineraryDetailsTitleBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItineraryDetailsTitle(UiItineraryDetailsTitle itineraryDetailsTitle);

    /**
     * DataBindingUtil chooses the concrete binding for the layout id. With attachToParent false,
     * the root is inflated against parent but not added to it.
     */
    public static ItemItineraryDetailsTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_itinerary_details_title, parent, attachToParent);
    }
}
