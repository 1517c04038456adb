package com.obvavan.mobile;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiButton;

/**
 * Binding for a button row with a primary and a secondary button. The Impl shows exactly one of
 * them.
 */
public abstract class ButtonItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public UiButton button;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    public ButtonItemBinding(DataBindingComponent dataBindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        super(dataBindingComponent, view, 0);
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
    }

    /**
     * The shown implementation stores the model and sets dirty bit 1.
     */
    public abstract void setButton(UiButton uiButton);
}
