/*
 * Binds a layout whose only view is its root RecyclerView. setVariable takes a
 * UiBFHomeAccommodationList but keeps nothing, and executeBindings() writes no view, so this class
 * only tracks whether a pass is pending.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFHomeAccommodationList;

public class BFHomeAccommodationListBindingImpl extends BFHomeAccommodationListBinding {
    public long dirtyFlags;

    public BFHomeAccommodationListBindingImpl(View root) {
        // One slot and no id map: the root lands in slot 0 and serves as both the root view and
        // the list.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private BFHomeAccommodationListBindingImpl(View root, Object[] bindings) {
        this(null, root, (RecyclerView) bindings[0]);
        // All bits stay set only until invalidateAll() below writes 2.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so the pass only clears the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // A value of another type throws ClassCastException here. Null passes the cast, and in
        // every case that does not throw, true is returned.
        UiBFHomeAccommodationList uiBFHomeAccommodationList = (UiBFHomeAccommodationList) baseBindingViewModel;
        return true;
    }

    public BFHomeAccommodationListBindingImpl(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }
}
