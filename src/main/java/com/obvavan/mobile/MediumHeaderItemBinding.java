package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiMediumHeader;

/**
 * Holds the single title view of a medium header row and the UiMediumHeader last bound.
 */
public abstract class MediumHeaderItemBinding extends ViewDataBinding {
    public final TextView titleText;

    public UiMediumHeader header;

    public MediumHeaderItemBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        // This is 0 because no observable values are watched.
        super(dataBindingComponent, view, 0);
        this.titleText = textView;
    }

    public static final int layoutId = 0;

    public abstract void setHeader(UiMediumHeader uiMediumHeader);
}
