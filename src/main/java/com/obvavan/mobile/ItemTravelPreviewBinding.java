/*
 * Abstract binding for the travel destination preview item. It holds the card, three text views,
 * the separator view and the preview model. inflate() builds a concrete instance from the
 * item_travel_destination_preview layout through DataBindingUtil. Subclasses store the model in
 * setPreview() and copy its fields into the views.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.UiTravelDestinationPreview;

public abstract class ItemTravelPreviewBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView dateText;

    public final View separatorView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Written by the subclass's setPreview(), which also marks it dirty; assigning the field
     * directly schedules no rebind.
     */
    protected UiTravelDestinationPreview preview;


    public UiTravelDestinationPreview getPreview() {

        return preview;

    }

    public ItemTravelPreviewBinding(DataBindingComponent dataBindingComponent, View view, TextView titleText, TextView subtitleText, CardView cardView, TextView dateText, View separatorView) {
        // The 0 reserves no observable slots, and the Impl's onFieldChange() returns false for
        // every call.
        super(dataBindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.dateText = dateText;
        this.separatorView = separatorView;
    }

    public static final int layoutId = 0;

    public abstract void setPreview(UiTravelDestinationPreview uiTravelDestinationPreview);

    public static ItemTravelPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_travel_destination_preview, parent, attachToParent);
    }
}
