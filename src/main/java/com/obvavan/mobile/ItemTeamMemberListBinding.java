package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding that exposes only the list's RecyclerView; it declares no data variable.
 */
public abstract class ItemTeamMemberListBinding extends ViewDataBinding {

    public ItemTeamMemberListBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView) {

        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static final int layoutId = 0;
    public final RecyclerView recyclerView;
}
