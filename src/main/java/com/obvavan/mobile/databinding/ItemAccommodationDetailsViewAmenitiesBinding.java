package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the amenities item views as given. getRoot always returns rootLayout, so that layout is
 * what a parent attaches.
 */
public final class ItemAccommodationDetailsViewAmenitiesBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button viewAmenitiesButton;

    public ItemAccommodationDetailsViewAmenitiesBinding(ConstraintLayout rootLayout,
            Button viewAmenitiesButton) {
        this.rootLayout = rootLayout;
        this.viewAmenitiesButton = viewAmenitiesButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
