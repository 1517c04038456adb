package com.obvavan.inroomdining.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * View binding for a category description row. It holds the root ConstraintLayout and its
 * description LegalTextView.
 */
public final class ItemCategoryDescriptionItemBinding implements ViewBinding {
    public final LegalTextView descriptionView;
    public final ConstraintLayout rootView;

    public ItemCategoryDescriptionItemBinding(ConstraintLayout constraintLayout, LegalTextView legalTextView) {
        this.rootView = constraintLayout;
        this.descriptionView = legalTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
