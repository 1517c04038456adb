package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps only the RecyclerView and declares no bound variable.
 */
public abstract class ResiListBinding extends ViewDataBinding  {


    public static final int emptyIndex = 0;
    public final RecyclerView list;

    public ResiListBinding(
            DataBindingComponent bindingComponent,
            View root,
            RecyclerView list
    ) {
        super(bindingComponent, root, emptyIndex);
        this.list = list;

    }

}
