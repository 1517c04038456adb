/*
 * Concrete binding for the floating action button with no data to bind. invalidateAll sets a
 * one-bit dirty flag and requests a rebind, executeBindings only clears the flag, and setVariable
 * accepts and ignores any value. sViewsWithIds puts chatFAB in slot 1, leaving slot 0 for the
 * root.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabViewBindingImpl extends FabViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The View constructor and FabViewBinding.inflate both read slot 1, so this index must
        // stay in step with them.
        sparseIntArray.put(R.id.chatFAB, 1);
    }

    public FabViewBindingImpl(DataBindingComponent dataBindingComponent, View view, FloatingActionButton floatingActionButton) {
        super(dataBindingComponent, view, floatingActionButton);
    }

    public FabViewBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private FabViewBindingImpl(View root, Object[] bindings) {
        this(null, root, (FloatingActionButton) bindings[1]);
        // Overwritten with 1 by invalidateAll at the end of this constructor.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the button; clearing the flag makes hasPendingBindings()
            // false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // Reports success for any id while ignoring the value.
        return true;
    }
}
