/*
 * Abstract binding for the view_booking_dates_guests layout. It exposes the views for the dates
 * and guests rows and the show/hide control, keeps the current UiBookingHomeHeader, and creates
 * instances through DataBindingUtil. The concrete class writes the header's values into these
 * views.
 */
package com.obvavan.mobile;

import com.obvavan.mobile.features.bookingFlow.home.headers.UiBookingHomeHeader;

public abstract class ViewBookingDatesGuestsBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView arrowIndicator;
    public final android.widget.LinearLayout collapsibleLayout;
    public final android.widget.LinearLayout datesLayout;
    public final android.widget.TextView datesText;
    public final android.widget.LinearLayout guestsLayout;
    public final android.widget.TextView guestsText;
    public final android.widget.TextView showHideText;
    public static final int localFieldCount = 0;

    public ViewBookingDatesGuestsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.ImageView arrowIndicator, android.widget.LinearLayout collapsibleLayout, android.widget.LinearLayout datesLayout, android.widget.TextView datesText, android.widget.LinearLayout guestsLayout, android.widget.TextView guestsText, android.widget.TextView showHideText) {
        // Passes 0 observable field slots to the superclass, matching localFieldCount.
        super(bindingComponent, root, 0);
        this.arrowIndicator = arrowIndicator;
        this.collapsibleLayout = collapsibleLayout;
        this.datesLayout = datesLayout;
        this.datesText = datesText;
        this.guestsLayout = guestsLayout;
        this.guestsText = guestsText;
        this.showHideText = showHideText;
    }


    public abstract void setHeader(UiBookingHomeHeader header);

    /**
     * Last header given to setHeader. executeBindings() reads it while the header bit is dirty.
     */
    public UiBookingHomeHeader mHeader;

    public static ViewBookingDatesGuestsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the generated binding registered for this layout; because this
        // class is abstract, that is a concrete subclass.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.view_booking_dates_guests, parent, attachToParent);
    }

    public static ViewBookingDatesGuestsBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root is created without parent layout parameters and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }
}
