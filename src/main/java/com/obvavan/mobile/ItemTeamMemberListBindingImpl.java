/*
 * Binding for the team-member list row whose mask only records that a pass is pending.
 * invalidateAll sets 0x1 and requests a rebind, executeBindings zeroes the mask, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;

/**
 * Has no bound values, so executeBindings() only clears flags and setVariable() accepts any variable without a cast.
 */
public class ItemTeamMemberListBindingImpl extends ItemTeamMemberListBinding {
    /**
     * Here 0x1 is the rebind bit; no bit is kept for a variable.
     */
    public long mDirtyFlags;

    /**
     * Leaves mDirtyFlags at 0 and sets no root tag; ItemTeamMemberListBinding.inflate does those
     * steps after calling it.
     */
    public ItemTeamMemberListBindingImpl(DataBindingComponent _bindingComponent, View root,
            RecyclerView recyclerView) {
        super(_bindingComponent, root, recyclerView);
    }

    public ItemTeamMemberListBindingImpl(View root) {
        // One slot, the root, which the private constructor passes on as the RecyclerView.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ItemTeamMemberListBindingImpl(View root, Object[] bindings) {
        this(null, root, (RecyclerView) bindings[0]);
        // -1 marks every bit until invalidateAll below replaces it with 0x1.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variables) {
        return true;
    }

}
