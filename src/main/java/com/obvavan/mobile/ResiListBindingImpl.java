/*
 * A binding with no view expressions: executeBindings() only clears the dirty flags, and
 * invalidateAll() sets them to 2 and requests a rebind. Only the one-argument constructor path
 * clears the list's tag, sets the root tag and queues a pass on its own.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiList;

public class ResiListBindingImpl extends ResiListBinding  {

    public long instanceDirtyFlags;

    public ResiListBindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ResiListBindingImpl(View root, Object[] bindings) {
        this(null, root, (RecyclerView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No views are written; the pass only resets the flags, so hasPendingBindings() returns
        // false afterwards.
        synchronized (this) {
            this.instanceDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.instanceDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.instanceDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Flags start at 0 and this constructor does not call invalidateAll(), so hasPendingBindings() reports false until invalidateAll()
     * runs.
     */
    public ResiListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A value that is not a UiResiList throws ClassCastException; otherwise true is returned
        // for every variableId.
        UiResiList list = (UiResiList) variable;
        return true;
    }

}
