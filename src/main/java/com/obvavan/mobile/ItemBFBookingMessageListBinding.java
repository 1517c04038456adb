/*
 * Base binding for a booking-message list row. It holds an indicator text, a header text and a
 * RecyclerView, plus the UiBFBookingMessageList model behind a getter and a static inflate for the
 * row layout.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFBookingMessageList;

public abstract class ItemBFBookingMessageListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters come in the order root, indicator, header, component, recycler; the component
     * goes first to ViewDataBinding, with zero local fields.
     */
    public ItemBFBookingMessageListBinding(View _root, TextView indicatorText, TextView headerText, DataBindingComponent _bindingComponent, RecyclerView listRecycler) {
        super(_bindingComponent, _root, 0);
        this.indicatorText = indicatorText;
        this.listRecycler = listRecycler;
        this.headerText = headerText;
    }
    public abstract void setBookingMessageList(@Nullable UiBFBookingMessageList bookingMessageList);
    @Nullable
    protected UiBFBookingMessageList bookingMessageList;

    public UiBFBookingMessageList getBookingMessageList() {
        return bookingMessageList;
    }
    // fields
    @NonNull
    public final TextView indicatorText;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final TextView headerText;

    public static ItemBFBookingMessageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates item_bf_booking_message_list through DataBindingUtil and returns the binding it
        // created; the row is added to parent only when attachToParent is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_bf_booking_message_list, parent, attachToParent);
    }
}
