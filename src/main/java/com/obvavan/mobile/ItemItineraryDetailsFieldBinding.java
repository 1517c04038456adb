/*
 * Base data-binding class for an itinerary details field row, holding an action Button, a label
 * TextView and the UiItineraryDetailsField they show. Subclasses implement setField, getField
 * returns the stored model, and inflate builds the item_itinerary_details_field layout through
 * DataBindingUtil.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.endlessItinerary.details.UiItineraryDetailsField;

public abstract class ItemItineraryDetailsFieldBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Written by the subclass's setField; other code reads it through getField.
     */
    protected UiItineraryDetailsField field;

    public UiItineraryDetailsField getField() {
        return field;
    }
    public final Button actionButton;
    public final TextView labelView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemItineraryDetailsFieldBinding(DataBindingComponent _bindingComponent, View _root, Button actionButton, TextView labelView) {
        // Passing 0 local fields means nothing inside the field model is observed for changes.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.labelView = labelView;
    }

    public abstract void setField(UiItineraryDetailsField field);

    public static ItemItineraryDetailsFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_itinerary_details_field, parent, attachToParent);
    }
}
