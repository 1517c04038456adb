package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.residence.itinerary.ResidenceItineraryViewModel;
import com.obvavan.mobile.widget.CustomSpinner;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Views for the residence itinerary screen. The 2 passed up matches field ids 0 and 1 in the
 * implementation's onFieldChange(): the selected item and loading LiveData.
 */
public abstract class ResidenceItineraryBinding extends ViewDataBinding {

    public ResidenceItineraryBinding(DataBindingComponent dataBindingComponent, View root, CustomSpinner filterSpinner,
            ImageView headerImage, ProgressBar progressBar, RecyclerView recyclerView, LegalTextView legalText,
            LeftArrowButton upNavButton, Button actionButton) {
        super(dataBindingComponent, root, 2);
        this.filterSpinner = filterSpinner;
        this.headerImage = headerImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.legalText = legalText;
        this.upNavButton = upNavButton;
        this.actionButton = actionButton;
    }

    public final CustomSpinner filterSpinner;
    public final ImageView headerImage;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final LegalTextView legalText;
    public final LeftArrowButton upNavButton;
    public final Button actionButton;
    /**
     * Public and mutable. The implementation's setVariable() assigns it, and executeBindings() reads it once per pass, so
     * a null view model yields null LiveData and a null button text.
     */
    public ResidenceItineraryViewModel viewModel;

    public static final int layoutId = 0;

    public static ResidenceItineraryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_itinerary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ResidenceItineraryBindingImpl(root);
    }
}
