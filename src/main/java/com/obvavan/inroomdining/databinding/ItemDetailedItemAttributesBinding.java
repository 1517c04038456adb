package com.obvavan.inroomdining.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * View binding for an item's attributes row. It holds the root ConstraintLayout and its attributes
 * LegalTextView.
 */
public final class ItemDetailedItemAttributesBinding implements ViewBinding {
    public final LegalTextView attributesView;
    public final ConstraintLayout rootView;

    public ItemDetailedItemAttributesBinding(ConstraintLayout constraintLayout, LegalTextView legalTextView) {
        this.rootView = constraintLayout;
        this.attributesView = legalTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
