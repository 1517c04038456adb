/*
 * Holds the booking destination search screen's views and view model, and inflates its layout into
 * a binding. The concrete subclass assigns the fields and binds the view model.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchBookingDestinationBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final androidx.recyclerview.widget.RecyclerView bookingRecyclerView;
    public final androidx.appcompat.widget.SearchView bookingSearchView;
    public final android.widget.ImageView backArrowButton;
    public final android.widget.ProgressBar loadingIndicator;
    public final com.obvavan.style.widgets.LegalTextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * Null until setVariable() in the subclass sets it.
     */
    public com.obvavan.mobile.features.bookingFlow.searchDestination.SearchBookingDestinationViewModel viewModel;
    /**
     * Parameter order differs from field order, and the subclass passes its mapped views in this
     * order.
     */
    public FragmentSearchBookingDestinationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            android.widget.ImageView backArrowButton,
            androidx.recyclerview.widget.RecyclerView bookingRecyclerView,
            com.obvavan.style.widgets.LegalTextView titleText,
            android.widget.ProgressBar loadingIndicator,
            androidx.appcompat.widget.SearchView bookingSearchView,
            android.widget.TextView subtitleText
    ) {
        // One observable slot is reserved, used by the subclass for the view model's UI state
        // LiveData.
        super(bindingComponent, root, 1);
        this.bookingRecyclerView = bookingRecyclerView;
        this.bookingSearchView = bookingSearchView;
        this.backArrowButton = backArrowButton;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Delegates to DataBindingUtil, which picks the binding class for this layout.
     */
    public static FragmentSearchBookingDestinationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_search_booking_destination, parent, attachToParent);
    }
}
