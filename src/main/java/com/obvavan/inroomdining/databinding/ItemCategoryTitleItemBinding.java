package com.obvavan.inroomdining.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * View binding for a category title row. It holds the root ConstraintLayout and its title
 * LegalTextView.
 */
public final class ItemCategoryTitleItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LegalTextView titleView;

    public ItemCategoryTitleItemBinding(ConstraintLayout constraintLayout, LegalTextView legalTextView) {
        this.rootView = constraintLayout;
        this.titleView = legalTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
