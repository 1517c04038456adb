package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a RecyclerView. categoryList is stored separately and may be the same view.
 */
public final class ItemSpaCategoryItemBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView categoryList;

    public ItemSpaCategoryItemBinding(RecyclerView rootView,
            RecyclerView categoryList) {
        this.rootView = rootView;
        this.categoryList = categoryList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
