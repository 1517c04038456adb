package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Holds the root ConstraintLayout and its paragraph text. getRoot returns the layout, not
 * paragraphText.
 */
public final class ModuleParagraphBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LegalTextView paragraphText;

    public ModuleParagraphBinding(ConstraintLayout rootView,
            LegalTextView paragraphText) {
        this.rootView = rootView;
        this.paragraphText = paragraphText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
