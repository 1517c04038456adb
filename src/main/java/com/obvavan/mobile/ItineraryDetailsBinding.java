/*
 * Abstract binding for the itinerary details screen. It holds the header and top icons, the
 * up-navigation button, the details list, the content layout and the title text, plus the
 * ItineraryDetailsViewModel that drives them. inflate() builds a concrete instance from
 * fragment_itinerary_details through DataBindingUtil.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsViewModel;

public abstract class ItineraryDetailsBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final RecyclerView detailsRecyclerView;

    public final ImageView headerIcon;

    public final TextView titleText;

    public final ImageView topIcon;

    public final Button upNavButton;

    /**
     * Public and non-final, but the Impl sets it through setVariable(), which also marks it dirty;
     * assigning the field directly schedules no rebind.
     */
    public ItineraryDetailsViewModel viewModel;

    public ItineraryDetailsBinding(DataBindingComponent dataBindingComponent, View view, ImageView headerIcon, Button upNavButton, RecyclerView detailsRecyclerView, ConstraintLayout contentLayout, TextView titleText, ImageView topIcon) {
        // The 1 reserves one observable slot, which the Impl uses for the details LiveData
        // registered under local field id 0.
        super(dataBindingComponent, view, 1);
        this.headerIcon = headerIcon;
        this.upNavButton = upNavButton;
        this.detailsRecyclerView = detailsRecyclerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.topIcon = topIcon;
    }

    public static final int layoutId = 0;

    public static ItineraryDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_itinerary_details, parent, attachToParent);
    }
}
