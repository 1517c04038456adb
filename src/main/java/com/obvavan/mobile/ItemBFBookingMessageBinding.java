/*
 * Base binding for a booking-message row. It holds the message, title and call-to-action views and
 * the UiBFBookingMessage model behind a getter, and offers a static inflate for the row layout.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.home.ClickableSpanTextView;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFBookingMessage;

public abstract class ItemBFBookingMessageBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemBFBookingMessageBinding(DataBindingComponent _bindingComponent, View _root, ClickableSpanTextView messageText, TextView titleText, Button ctaButton) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
        this.titleText = titleText;
        this.ctaButton = ctaButton;
    }
    public abstract void setBookingMessage(@Nullable UiBFBookingMessage bookingMessage);
    @Nullable
    protected UiBFBookingMessage bookingMessage;

    public UiBFBookingMessage getBookingMessage() {
        return bookingMessage;
    }
    // fields
    @NonNull
    public final ClickableSpanTextView messageText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button ctaButton;

    public static ItemBFBookingMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates item_bf_booking_message and returns the binding it created.
        // attachToParent decides whether the row is added to parent; otherwise parent only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_bf_booking_message, parent, attachToParent);
    }
}
