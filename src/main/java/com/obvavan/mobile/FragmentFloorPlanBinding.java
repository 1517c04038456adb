/*
 * Abstract data-binding holder for the floor plan layout. It exposes the back arrow, the floor
 * plan image, the title and the top divider, and it has no variables. inflate builds it through
 * DataBindingUtil with the fragment_floor_plan layout.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFloorPlanBinding extends ViewDataBinding {

    public static final int NO_ID;
    public final ImageView backArrowButton;
    public final ImageView floorPlanImage;
    public final TextView titleText;
    public final View topDivider;

    static {
        NO_ID = 0;
    }

    public FragmentFloorPlanBinding(DataBindingComponent bindingComponent, View root, ImageView backArrowButton, ImageView floorPlanImage, TextView titleText, View topDivider) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0);
        this.backArrowButton = backArrowButton;
        this.floorPlanImage = floorPlanImage;
        this.titleText = titleText;
        this.topDivider = topDivider;
    }

    public static FragmentFloorPlanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_floor_plan, parent, attachToParent);
    }
}
