/*
 * Abstract binding for the guest-count layout. It holds a title, a divider, two
 * NumberSelectorControl selectors with their labels, a children icon and hint, and the
 * UiBFNumberOfGuests model that setGuests hands to the subclass. The views are fixed at
 * construction and only the model changes.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview.UiBFNumberOfGuests;
import com.obvavan.style.widgets.controls.NumberSelectorControl;

public abstract class BFNumberOfGuestsBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView adultsLabel;
    public final NumberSelectorControl adultsSelector;
    public final TextView childrenHint;
    public final ImageView childrenIcon;
    public final TextView childrenLabel;
    public final NumberSelectorControl childrenSelector;
    public final View divider;
    /**
     * Read by the subclass's executeBindings(). Set it through setGuests so that a rebind is
     * scheduled, because writing the field alone marks nothing dirty.
     */
    public UiBFNumberOfGuests guests;
    public final TextView title;

    public BFNumberOfGuestsBinding(DataBindingComponent dataBindingComponent, View view, TextView title, View divider, NumberSelectorControl adultsSelector, TextView adultsLabel, NumberSelectorControl childrenSelector, TextView childrenLabel, ImageView childrenIcon, TextView childrenHint) {
        super(dataBindingComponent, view, 0);
        this.title = title;
        this.divider = divider;
        this.adultsSelector = adultsSelector;
        this.adultsLabel = adultsLabel;
        this.childrenSelector = childrenSelector;
        this.childrenLabel = childrenLabel;
        this.childrenIcon = childrenIcon;
        this.childrenHint = childrenHint;
    }

    /**
     * In BFNumberOfGuestsBindingImpl this stores the model, sets dirty bit 1 and requests a
     * rebind.
     */
    public abstract void setGuests(UiBFNumberOfGuests uiBFNumberOfGuests);
}
