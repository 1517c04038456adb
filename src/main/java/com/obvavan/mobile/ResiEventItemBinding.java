package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiEvent;

/**
 * Holds an event card's views and the event bound to them.
 */
public abstract class ResiEventItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView titleText;
    public final TextView dateText;
    public final View divider;
    public final Button actionButton;
    public final ImageView iconImage;
    public final TextView locationText;
    public final TextView timeText;
    public final TextView descriptionText;
    /**
     * The only mutable field, replaced through setEvent. Every view field is final and assigned
     * once in the constructor.
     */
    public UiResiEvent mEvent;

    /**
     * Nine views arrive in a fixed order, and each is stored in the field of the same name.
     */
    public ResiEventItemBinding(DataBindingComponent component, View view
        , CardView cardView
        , TextView titleText
        , TextView dateText
        , View divider
        , Button actionButton
        , ImageView iconImage
        , TextView locationText
        , TextView timeText
        , TextView descriptionText
    ) {
        super(component, view, 0);
        this.cardView = cardView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.divider = divider;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.locationText = locationText;
        this.timeText = timeText;
        this.descriptionText = descriptionText;
    }
    public abstract void setEvent(UiResiEvent event);
    /**
     * Shared value of 0, as in the other binding classes.
     */
    public static final int layoutId = 0;
}
