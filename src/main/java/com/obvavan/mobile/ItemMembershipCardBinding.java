/*
 * Declares the binding contract for a membership card row. It keeps the three views reached by id
 * (card image, card container, property name) as final fields, holds the UiMembershipCard model,
 * and exposes a getter for it next to the abstract setter.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.profile.recyclerview.UiMembershipCard;

public abstract class ItemMembershipCardBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ImageView cardImageView;

    public final CardView cardView;

    public final TextView propertyNameText;

    public UiMembershipCard mMembershipCard;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The local field count is hard-wired to 0 here, matching LOCAL_FIELD_COUNT.
     */
    public ItemMembershipCardBinding(DataBindingComponent _bindingComponent, View _root, ImageView cardImageView, CardView cardView, TextView propertyNameText) {
        super(_bindingComponent, _root, 0);
        this.cardImageView = cardImageView;
        this.cardView = cardView;
        this.propertyNameText = propertyNameText;
    }

    public abstract void setMembershipCard(UiMembershipCard membershipCard);


    public UiMembershipCard getMembershipCard() {

        return mMembershipCard;

    }

}
