/*
 * Declares the action button field and the button variable of a button item layout; the subclass
 * implements setButton to bind the label.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsUiButton;

public abstract class PrivateRetreatsButtonItemBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    /**
     * Last value passed to setButton, possibly null.
     */
    public PrivateRetreatsUiButton mButton;

    public PrivateRetreatsButtonItemBinding(DataBindingComponent component, View view
        , AppCompatButton actionButton
    ) {
        // Passes 0 observable fields, so no field-change listeners are registered.
        super(component, view, 0);
        this.actionButton = actionButton;
    }
    public abstract void setButton(PrivateRetreatsUiButton button);
    public static final int layoutId = 0;
}
