/*
 * Abstract binding for a card with a divider, a secondary image with its progress indicator, and
 * title and description LegalTextViews. The UiCardWithImageTitleText card is passed in through
 * setCard and rendered by the subclass.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.privateRetreats.adapter.UiCardWithImageTitleText;
import com.obvavan.style.widgets.LegalTextView;

public abstract class CardImageTitleDescriptionBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    /**
     * Written by setCard in CardImageTitleDescriptionBindingImpl, which also schedules the rebind.
     * Assigning the field alone marks nothing dirty.
     */
    protected UiCardWithImageTitleText card;

    public UiCardWithImageTitleText getCard() {
        return card;
    }
    public final LegalTextView description;
    public final View divider;
    public final ImageView secondaryImage;
    public final ProgressBar secondaryImageIndicator;
    public final LegalTextView title;

    /**
     * The subclass passes the title from slot 2 and the description from slot 1.
     */
    public CardImageTitleDescriptionBinding(DataBindingComponent dataBindingComponent, View view, View divider, ImageView secondaryImage, ProgressBar secondaryImageIndicator, LegalTextView title, LegalTextView description) {
        super(dataBindingComponent, view, 0);
        this.divider = divider;
        this.secondaryImage = secondaryImage;
        this.secondaryImageIndicator = secondaryImageIndicator;
        this.title = title;
        this.description = description;
    }

    /**
     * In CardImageTitleDescriptionBindingImpl this stores the card, sets dirty bit 1 and requests
     * a rebind.
     */
    public abstract void setCard(UiCardWithImageTitleText uiCardWithImageTitleText);
}
