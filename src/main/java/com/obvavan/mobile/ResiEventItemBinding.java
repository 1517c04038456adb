/*
 * Declares the views of a resident event card (card, title, date-time, divider, action button,
 * header image, status and two description texts) and the event variable, and inflates the card.
 * inflate inflates the layout unattached, adds the root to the parent when attachToParent is true
 * and returns a ResiEventItemBindingImpl built on that root. setEvent is left to that subclass.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiEvent;

public abstract class ResiEventItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView title;
    public final TextView dateTime;
    public final View divider;
    public final Button actionButton;
    public final ImageView headerImage;
    public final TextView status;
    public final TextView description;
    public final TextView descriptionText;
    /**
     * Protected so the subclass's setEvent can write it; read through getEvent, and it may be
     * null.
     */
    protected UiResiEvent event;

    public ResiEventItemBinding(DataBindingComponent component, View view
        , CardView cardView
        , TextView title
        , TextView dateTime
        , View divider
        , Button actionButton
        , ImageView headerImage
        , TextView status
        , TextView description
        , TextView descriptionText
    ) {
        // Passes 0 observable fields, so no field-change listeners are registered.
        super(component, view, 0);
        this.cardView = cardView;
        this.title = title;
        this.dateTime = dateTime;
        this.divider = divider;
        this.actionButton = actionButton;
        this.headerImage = headerImage;
        this.status = status;
        this.description = description;
        this.descriptionText = descriptionText;
    }
    public UiResiEvent getEvent() {
        return event;
    }

    public abstract void setEvent(UiResiEvent event);
    public static final int layoutId = 0;

    public static ResiEventItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the card root rather than the parent; the root
        // is added below when requested.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_event, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        // Returns the concrete implementation, built from the inflated root.
        return new ResiEventItemBindingImpl(root);
    }
}
