package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the carousel's RecyclerView; no variable is bound here.
 */
public abstract class MediumItemCardCarouselListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public MediumItemCardCarouselListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView2) {
        // This is 0 because there are no observable values.
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView2;
    }

    public static final int layoutId = 0;
}
