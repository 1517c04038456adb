/*
 * Holds references to the residence legal modal's views and its view model, and inflates the
 * modal's layout into a binding. The concrete subclass fills the fields and binds the data.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentResidenceLegalModalBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final android.widget.Button actionButton;
    public final android.widget.TextView footerText;
    public final android.widget.TextView headingText;
    public final android.widget.ImageView modelImage;
    public final android.widget.ImageView residenceLegalModelClose;
    public final android.view.View residenceLegalOverlay;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    /**
     * Null until setVariable() in the subclass sets it.
     */
    public com.obvavan.mobile.features.hotel.presentation.residenceLegal.ResidenceLegalModalViewModel viewModel;
    /**
     * Parameters come in a different order from the field declarations, and the subclass passes
     * its mapped views in this parameter order.
     */
    public FragmentResidenceLegalModalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            android.view.View residenceLegalOverlay,
            android.widget.ImageView residenceLegalModelClose,
            android.widget.Button actionButton,
            android.widget.TextView titleText,
            android.widget.TextView subtitleText,
            android.widget.ImageView modelImage,
            android.widget.TextView headingText,
            android.widget.TextView footerText
    ) {
        // The 1 reserves one observable slot, which the subclass uses for the view model's
        // LiveData.
        super(bindingComponent, root, 1);
        this.residenceLegalOverlay = residenceLegalOverlay;
        this.residenceLegalModelClose = residenceLegalModelClose;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.modelImage = modelImage;
        this.headingText = headingText;
        this.footerText = footerText;
    }

    /**
     * DataBindingUtil picks the binding class for this layout. When attachToParent is false, the
     * inflated root is not added to parent.
     */
    public static FragmentResidenceLegalModalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_residence_legal_modal, parent, attachToParent);
    }
}
