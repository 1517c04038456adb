/*
 * Declares the views of one amenities request row and the item bound to it, leaving the binding
 * logic to a subclass. The constructor receives every view already resolved and stores each in a
 * public final field. The subclass implements setItem() to store mItem and schedule a pass that
 * writes the item's values into these views.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.amenitiesRequest.adapter.UiAmenitiesRequestListItem;
import com.google.android.material.button.MaterialButton;

public abstract class ItemAmenitiesRequestListItemBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below and not read anywhere in this class.
     */
    public static final int variableId;
    public final AppCompatImageView cancelIcon;
    public final AppCompatImageView checkIcon;
    public final TextView descriptionText;
    public final TextView detailText;
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final ImageView infoIcon;
    public final TextView nameLabel;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView subtitleText;
    public final TextView unitText;
    /**
     * Last item given to setItem() in the subclass. It is read there during binding and may be
     * null before the first call.
     */
    public UiAmenitiesRequestListItem mItem;

    static {
        variableId = 0;
    }

    public ItemAmenitiesRequestListItemBinding(DataBindingComponent component, View view, TextView quantityText,
            TextView nameText, TextView nameLabel, AppCompatImageView checkIcon, TextView priceText,
            TextView unitText, MaterialButton actionButton, ImageView infoIcon, ImageView iconView,
            TextView subtitleText, AppCompatImageView cancelIcon, TextView descriptionText, TextView detailText) {
        // The last argument is the count of observable fields the base class tracks. It is 0 here,
        // so no field changes are ever reported.
        super(component, view, 0);
        this.quantityText = quantityText;
        this.nameText = nameText;
        this.nameLabel = nameLabel;
        this.checkIcon = checkIcon;
        this.priceText = priceText;
        this.unitText = unitText;
        this.actionButton = actionButton;
        this.infoIcon = infoIcon;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.cancelIcon = cancelIcon;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
    }

    /**
     * The subclass stores the item and requests a rebind, so the views update on a later binding
     * pass rather than inside this call.
     */
    public abstract void setItem(UiAmenitiesRequestListItem item);
}
