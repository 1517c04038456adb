package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

public class ItemBFPropertyImageBindingImpl extends ItemBFPropertyImageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The property image gets slot 1 but receives no bound value.
        sViewsWithIds.put(R.id.propertyImage, 1);
    }

    public ItemBFPropertyImageBindingImpl(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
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
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        // This layout binds no model, so only null is accepted.
        if (model != null) {
            throw new ClassCastException();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There is nothing to bind, so this only clears the flags. hasPendingBindings then reports
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
