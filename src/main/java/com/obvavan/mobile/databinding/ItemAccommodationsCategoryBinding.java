package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the category item views as given. getRoot always returns rootLayout, never the nested
 * categoryRecyclerView.
 */
public final class ItemAccommodationsCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView categoryRecyclerView;

    public ItemAccommodationsCategoryBinding(ConstraintLayout rootLayout,
            RecyclerView categoryRecyclerView) {
        this.rootLayout = rootLayout;
        this.categoryRecyclerView = categoryRecyclerView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
