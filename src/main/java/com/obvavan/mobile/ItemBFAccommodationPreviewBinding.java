/*
 * Declares fifteen view handles for an accommodation preview card and a protected slot for the
 * UiBFAccommodationPreview shown in it. A subclass fills the slot through
 * setAccommodationPreview() and reads it back when rebinding. getAccommodationPreview() returns
 * that same reference. inflate() builds the concrete binding from the card layout.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFAccommodationPreview;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemBFAccommodationPreviewBinding extends ViewDataBinding {

    public static final int NONE;

    public final Button actionButton;

    /**
     * Shown and hidden together with noteText by the subclass, according to whether the note text
     * is empty.
     */
    public final View dividerView;

    public final ImageView previewImage;

    public final LinearLayout itemsLayout;

    /**
     * Visible when the preview's getShowOffer() is true.
     */
    public final LinearLayout badgeLayout;

    public final CardView rootCard;

    /**
     * Visible exactly when optionsLayout is hidden, because the subclass derives one flag from the
     * other.
     */
    public final ConstraintLayout detailsLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Visible when the preview's getShowPrice() is true.
     */
    public final ConstraintLayout optionsLayout;

    public final TextView priceText;

    public final Button secondaryButton;

    public final LegalTextView legalText;

    /**
     * Shows the preview's getTelNumber() text and is hidden when that string is empty.
     */
    public final TextView noteText;

    public final TextView footerText;

    /**
     * Protected, so reads from outside go through the getter and writes go through the subclass
     * setter, which also marks the binding dirty.
     */
    protected UiBFAccommodationPreview accommodationPreview;


    public UiBFAccommodationPreview getAccommodationPreview() {

        return accommodationPreview;

    }

    static {
        NONE = 0;
    }

    public abstract void setAccommodationPreview(UiBFAccommodationPreview accommodationPreview);

    /**
     * The order here is not the field order. The subclass passes its slots in this order, and
     * swapping two same-typed parameters, such as the two Buttons or the two ConstraintLayouts,
     * would still compile but would bind the wrong views.
     */
    public ItemBFAccommodationPreviewBinding(
        DataBindingComponent bindingComponent,
        View root,
        CardView rootCard,
        Button actionButton,
        View dividerView,
        ImageView previewImage,
        LinearLayout itemsLayout,
        LinearLayout badgeLayout,
        ConstraintLayout detailsLayout,
        TextView titleText,
        TextView subtitleText,
        ConstraintLayout optionsLayout,
        TextView priceText,
        Button secondaryButton,
        LegalTextView legalText,
        TextView noteText,
        TextView footerText
    ) {
        super(bindingComponent, root, 0);
        this.rootCard = rootCard;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.previewImage = previewImage;
        this.itemsLayout = itemsLayout;
        this.badgeLayout = badgeLayout;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.optionsLayout = optionsLayout;
        this.priceText = priceText;
        this.secondaryButton = secondaryButton;
        this.legalText = legalText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    /**
     * Returns the binding that DataBindingUtil creates for the card layout, typed as this abstract
     * class.
     */
    public static ItemBFAccommodationPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_bf_accommodation_preview, parent, attachToParent);
    }
}
