/*
 * Declares the views of a room details header and the UiBFRoomDetailsHeader bound to them, leaving
 * the binding pass to a subclass. The constructor receives each view already resolved and stores
 * it in a public final field. inflate() uses DataBindingUtil, which returns the binding for this
 * layout. setHeader() is implemented in the subclass to store mHeader and request a rebind.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFRoomDetailsHeader;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemBfRoomDetailsHeaderBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int variableId;
    public final RecyclerView accommodationDetailsRecyclerView;
    public final Button actionButton;
    public final TextView dateText;
    public final TextView guestText;
    public final LegalTextView headerTitle;
    public final LegalTextView legalText;
    public final TextView priceText;
    public final TextView rateText;
    public final TextView roomText;
    /**
     * Header last set through setHeader(). It is null until then, and the subclass reads it on
     * each binding pass.
     */
    public UiBFRoomDetailsHeader mHeader;

    static {
        variableId = 0;
    }

    public ItemBfRoomDetailsHeaderBinding(DataBindingComponent component, View view, LegalTextView headerTitle,
            RecyclerView accommodationDetailsRecyclerView, LegalTextView legalText, TextView dateText,
            TextView roomText, TextView guestText, TextView rateText, TextView priceText,
            Button actionButton) {
        // 0 observable fields are given to the base class, so it never reports field changes.
        super(component, view, 0);
        this.headerTitle = headerTitle;
        this.accommodationDetailsRecyclerView = accommodationDetailsRecyclerView;
        this.legalText = legalText;
        this.dateText = dateText;
        this.roomText = roomText;
        this.guestText = guestText;
        this.rateText = rateText;
        this.priceText = priceText;
        this.actionButton = actionButton;
    }

    /**
     * Views change on the next binding pass, not during this call.
     */
    public abstract void setHeader(UiBFRoomDetailsHeader header);

    public static ItemBfRoomDetailsHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil handles attachToParent itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_bf_room_details_header, parent, attachToParent);
    }
}
