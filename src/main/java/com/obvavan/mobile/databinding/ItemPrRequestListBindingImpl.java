/*
 * Concrete binding for the request list layout, with no variables and no observed fields. The
 * public one-argument constructor maps the root's views, fills requestList from the first mapped
 * slot and tags the root. invalidateAll then sets the dirty flag and requests a rebind.
 * executeBindings only clears the flags, and hasPendingBindings reports whether any are still set.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


public class ItemPrRequestListBindingImpl extends ItemPrRequestListBinding {

    /**
     * Bit flags of pending work; the overrides below read and write them under the instance lock.
     */
    public long mDirtyFlags;

    public ItemPrRequestListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView requestList) {
        super(bindingComponent, root, requestList);
    }

    // Nothing to bind; only clears the dirty flags
    public ItemPrRequestListBindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ItemPrRequestListBindingImpl(View root, Object[] bindings) {
        this(null, root, (RecyclerView) bindings[0]);
        // Set to all ones so the binding starts dirty; invalidateAll then narrows it to 0x1.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No observed fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }
}
