package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;

/**
 * Concrete binding for a layout with nothing to bind; its only state is the dirty flag.
 */
public class ItemPrRequestListBindingImpl extends ItemPrRequestListBinding {

    /**
     * 0 means no rebind is pending. The methods shown read and write it only while holding this
     * instance's lock.
     */
    public long mDirtyFlags;

    public ItemPrRequestListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView requestList) {
        super(bindingComponent, root, requestList);
    }

    // Nothing to bind; only clears the dirty flags
    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is pending
    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and schedules a rebind
    @Override
    public final void g() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        l();
    }

    // No observed fields
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Ignores the view model, including null, and always returns true, since no field depends on
     * it.
     */
    @Override
    public final boolean p(BaseBindingViewModel viewModel) {
        return true;
    }
}
