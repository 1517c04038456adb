/*
 * Binds a property image item that has no model, so binding only clears state. Construction maps
 * the root and the propertyImage view, clears the root's tag and schedules a bind. executeBindings
 * just resets the dirty flags.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

public class ItemBFPropertyImageBindingImpl extends ItemBFPropertyImageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.propertyImage, 1);
    }

    public ItemBFPropertyImageBindingImpl(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }

    public ItemBFPropertyImageBindingImpl(View root) {
        // Two slots: the tagged root at 0 and the propertyImage view at 1, which is mapped but not
        // stored in a field.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ItemBFPropertyImageBindingImpl(View root, Object[] bindings) {
        // No local fields and no binding component are passed to the base class.
        this(0, root, null);
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // This layout binds no model, so only null is accepted.
        if (model != null) {
            throw new ClassCastException();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // With nothing to write into views, clearing the flags is enough to make
        // hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
