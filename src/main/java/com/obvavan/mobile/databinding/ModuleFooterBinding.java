package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Holds the root ConstraintLayout and its footer text. getRoot returns the layout, not footerText.
 */
public final class ModuleFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LegalTextView footerText;

    public ModuleFooterBinding(ConstraintLayout rootView,
            LegalTextView footerText) {
        this.rootView = rootView;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
