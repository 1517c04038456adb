/*
 * Declares the view fields and the room selection model variable for a card that shows one room
 * choice in an edit list. A concrete subclass fills these fields from an inflated layout and
 * implements setRoomSelection to push the model into the views.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview.UiBFEditRoomSelection;

public abstract class ItemBFEditRoomSelectionBinding extends ViewDataBinding {
    public static final int ZERO;
    public final TextView bedTypeText;
    public final TextView badgeText;
    public final TextView capacityText;
    public final View divider;
    public final TextView nameText;
    public final CardView roomCard;
    /**
     * Read by getRoomSelection and written by subclasses in setRoomSelection; it is null until the
     * first call.
     */
    protected UiBFEditRoomSelection roomSelection;

    public UiBFEditRoomSelection getRoomSelection() {
        return roomSelection;
    }
    public final TextView titleText;

    static {
        ZERO = 0;
    }

    public abstract void setRoomSelection(UiBFEditRoomSelection uiBFEditRoomSelection);

    public ItemBFEditRoomSelectionBinding(DataBindingComponent bindingComponent, View view, TextView bedTypeText, View divider, CardView roomCard, TextView badgeText, TextView capacityText, TextView nameText, TextView titleText) {
        // A local field count of zero means no observable fields are tracked, so field-change
        // callbacks have nothing to watch.
        super(bindingComponent, view, 0);
        this.bedTypeText = bedTypeText;
        this.divider = divider;
        this.roomCard = roomCard;
        this.badgeText = badgeText;
        this.capacityText = capacityText;
        this.nameText = nameText;
        this.titleText = titleText;
    }
}
