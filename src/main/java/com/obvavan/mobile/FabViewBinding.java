/*
 * Base binding for fab_view exposing one FloatingActionButton, with no variables. inflate inflates
 * without attaching, optionally adds the root to parent, and maps two slots using
 * FabViewBindingImpl.sViewsWithIds. It keeps slot 1 as fab and does not keep slot 0, which is the
 * root.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabViewBinding extends ViewDataBinding {

    public static final int bindingId = 0;
    public final FloatingActionButton fab;

    public FabViewBinding(DataBindingComponent dataBindingComponent, View view, FloatingActionButton floatingActionButton) {
        super(dataBindingComponent, view, 0);
        this.fab = floatingActionButton;
    }

    public static FabViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        Object[] views = mapBindings(null, root, 2, null, FabViewBindingImpl.sViewsWithIds);
        // Slot 1 is the chatFAB view, as set by the ids table.
        FabViewBindingImpl binding = new FabViewBindingImpl(null, root, (FloatingActionButton) views[1]);
        binding.setRootTag(root);
        return binding;
    }
}
