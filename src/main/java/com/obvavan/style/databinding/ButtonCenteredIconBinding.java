/*
 * Binds the button_centered_icon layout. inflate builds the view tree, looks up the
 * centeredIconButton child and stores both, and getRoot then returns the inflated root.
 */
package com.obvavan.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.obvavan.mobileapp.R;

public final class ButtonCenteredIconBinding implements ViewBinding {
    private final View rootView;

    public final MaterialButton centeredIconButton;

    private ButtonCenteredIconBinding(View rootView, MaterialButton centeredIconButton) {
        this.rootView = rootView;
        this.centeredIconButton = centeredIconButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ButtonCenteredIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false so the parent only supplies layout parameters; the
        // view is added by hand below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.button_centered_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ButtonCenteredIconBinding(root, root.findViewById(R.id.centeredIconButton));
    }
}
