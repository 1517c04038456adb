package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Dining top header item. getRoot returns rootLayout, and headerText is a separately held
 * LegalTextView.
 */
public final class ItemDiningTopHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LegalTextView headerText;

    public ItemDiningTopHeaderBinding(ConstraintLayout rootLayout,
            LegalTextView headerText) {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
