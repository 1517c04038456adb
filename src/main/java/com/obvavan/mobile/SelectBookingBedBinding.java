/*
 * Declares the bed-selection screen's views and the mViewModel the subclass binds from. The views
 * are a bed list, a close button, a title, an icon, and a footer container with a chat button.
 * inflate() goes through DataBindingUtil, which picks the binding class for the layout, rather
 * than building the impl directly.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.bookingFlow.selectBed.SelectBookingBedViewModel;
import com.obvavan.style.paintcode.buttons.CloseButton;

public abstract class SelectBookingBedBinding extends ViewDataBinding {

    public static final int defaultVariableId;
    public SelectBookingBedViewModel mViewModel;
    public final Button chatButton;
    public final FrameLayout container;
    public final RecyclerView bedList;
    public final ImageView icon;
    public final TextView title;
    public final CloseButton upNavButton;

    static {
        defaultVariableId = 0;
    }

    public SelectBookingBedBinding(DataBindingComponent dataBindingComponent, View root_, Button chatButton, FrameLayout container, RecyclerView bedList, ImageView icon, TextView title, CloseButton upNavButton) {
        // Local field count 1: the subclass observes one live data, the view model's UI model, in
        // slot 0.
        super(dataBindingComponent, root_, 1);
        this.chatButton = chatButton;
        this.container = container;
        this.bedList = bedList;
        this.icon = icon;
        this.title = title;
        this.upNavButton = upNavButton;
    }

    public static SelectBookingBedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight through, so DataBindingUtil handles attaching as well
        // as creating the binding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_select_booking_bed, parent, attachToParent);
    }
}
