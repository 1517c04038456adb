/*
 * Declares the two LegalTextViews, the button and the featured-offer variable of a featured-offer
 * item, and leaves setFeaturedOffer to a subclass that does the binding.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.privateRetreats.adapter.UiPRFeaturedOffer;
import com.obvavan.style.widgets.LegalTextView;

public abstract class PrivateRetreatFeaturedOfferBinding extends ViewDataBinding {

    public final LegalTextView titleText;
    public final Button detailsButton;
    public final LegalTextView legalText;
    /**
     * The offer last given to setFeaturedOffer; the subclass reads it on each binding pass, and it
     * may be null.
     */
    public UiPRFeaturedOffer mFeaturedOffer;

    public PrivateRetreatFeaturedOfferBinding(DataBindingComponent component, View view
        , LegalTextView titleText
        , Button detailsButton
        , LegalTextView legalText
    ) {
        // Passes 0 observable fields, so no field-change listeners are registered.
        super(component, view, 0);
        this.titleText = titleText;
        this.detailsButton = detailsButton;
        this.legalText = legalText;
    }
    public abstract void setFeaturedOffer(UiPRFeaturedOffer featuredOffer);
    public static final int layoutId = 0;
}
