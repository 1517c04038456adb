package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Both fields are RecyclerViews. getRoot returns rootView, and itemsRecyclerView is kept as its
 * own reference.
 */
public final class ItemAmenitiesRequestListBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView itemsRecyclerView;

    public ItemAmenitiesRequestListBinding(RecyclerView rootView, RecyclerView itemsRecyclerView) {
        this.rootView = rootView;
        this.itemsRecyclerView = itemsRecyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
