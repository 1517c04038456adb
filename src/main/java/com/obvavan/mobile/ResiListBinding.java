/*
 * Wraps a layout whose single mapped view is a RecyclerView and creates its Impl through the
 * three-argument constructor, which only stores the view. inflate() therefore sets the root tag
 * and calls invalidateAll() itself.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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

    public static ResiListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_request_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // One slot and no id table: slot 0, the root, becomes list, so the layout's root must be a
        // RecyclerView.
        Object[] views = mapBindings(null, root, 1, null, null);
        ResiListBindingImpl binding = new ResiListBindingImpl(null, root, (RecyclerView) views[0]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
