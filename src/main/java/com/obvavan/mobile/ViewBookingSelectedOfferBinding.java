/*
 * Abstract binding for the view_booking_selected_offer layout. It exposes an icon and a text view,
 * creates instances through DataBindingUtil, and declares no variables.
 */
package com.obvavan.mobile;

public abstract class ViewBookingSelectedOfferBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView offerIcon;
    public final android.widget.TextView offerText;
    public static final int localFieldCount = 0;

    public ViewBookingSelectedOfferBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.ImageView offerIcon, android.widget.TextView offerText) {
        super(bindingComponent, root, 0);
        this.offerIcon = offerIcon;
        this.offerText = offerText;
    }

    public static ViewBookingSelectedOfferBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the concrete subclass registered for this layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.view_booking_selected_offer, parent, attachToParent);
    }

    public static ViewBookingSelectedOfferBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }
}
