package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes only the carousel's RecyclerView; with no variables, its items are not set by this
 * binding.
 */
public abstract class EventItemCardCarouselBinding extends ViewDataBinding {

    public static final int bindingId = 0;
    public final RecyclerView recyclerView;

    public EventItemCardCarouselBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView2) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView2;
    }
}
