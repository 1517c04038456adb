/*
 * Base binding for fragment_bf_delete_room_selection exposing two buttons, an overlay view, three
 * text views and an icon, with no variables. inflate hands all the work to
 * DataBindingUtil.inflate. That call inflates the layout, attaches it to parent when
 * attachToParent is true, and returns the binding the library associates with the layout.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBFDeleteRoomSelectionBinding extends ViewDataBinding {

    public static final int bindingId = 0;
    public final TextView bodyText;
    public final ImageView iconView;
    public final View overlayView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order: primaryButton, overlayView,
     * secondaryButton, titleText, bodyText, subtitleText, then iconView.
     */
    public FragmentBFDeleteRoomSelectionBinding(DataBindingComponent dataBindingComponent, View view, Button primaryButton, View overlayView, Button secondaryButton, TextView titleText, TextView bodyText, TextView subtitleText, ImageView iconView) {
        // Registers zero observable local fields.
        super(dataBindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.overlayView = overlayView;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }

    public static FragmentBFDeleteRoomSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_bf_delete_room_selection, parent, attachToParent);
    }
}
