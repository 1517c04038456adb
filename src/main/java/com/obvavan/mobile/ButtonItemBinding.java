/*
 * Abstract binding for a button row that holds a primary and a secondary AppCompatButton and the
 * UiButton that chooses between them. The static inflate builds ButtonItemBindingImpl directly. It
 * inflates item_button, maps the views, sets the root tag and invalidates, so the first pass binds
 * the current button.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiButton;

public abstract class ButtonItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    /**
     * Written by setButton in ButtonItemBindingImpl, which also schedules the rebind.
     */
    protected UiButton button;

    public UiButton getButton() {
        return button;
    }
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    public ButtonItemBinding(DataBindingComponent dataBindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        super(dataBindingComponent, view, 0);
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
    }

    public abstract void setButton(UiButton uiButton);

    public static ButtonItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the row can be added by hand below. The parent still supplies the
        // layout parameters.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_button, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // Three slots with no id map: the root at 0 and the buttons at 1 and 2 through their
        // binding tags.
        Object[] views = mapBindings(null, root, 3, null, null);
        // This constructor only calls super, so the dirty flags start at 0 until invalidateAll()
        // below.
        ButtonItemBindingImpl binding = new ButtonItemBindingImpl(null, root, (AppCompatButton) views[1], (AppCompatButton) views[2]);
        binding.setRootTag(root);
        // Sets the flags to 2 and requests a rebind, so the first pass writes text and visibility
        // to both buttons.
        binding.invalidateAll();
        return binding;
    }
}
