package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes this screen's views. No variables are declared, so texts, icon and buttons are not set
 * by this binding.
 */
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
     * Parameter order differs from field order: primary button, overlay, secondary button, title,
     * body, subtitle, icon.
     */
    public FragmentBFDeleteRoomSelectionBinding(DataBindingComponent dataBindingComponent, View view, Button button, View view2, Button button2, TextView textView, TextView textView2, TextView textView3, ImageView imageView) {
        super(dataBindingComponent, view, 0);
        this.primaryButton = button;
        this.overlayView = view2;
        this.secondaryButton = button2;
        this.titleText = textView;
        this.bodyText = textView2;
        this.subtitleText = textView3;
        this.iconView = imageView;
    }

    public static FragmentBFDeleteRoomSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_bf_delete_room_selection, parent, attachToParent);
    }
}
