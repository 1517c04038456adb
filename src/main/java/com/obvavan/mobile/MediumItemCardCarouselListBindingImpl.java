/*
 * Keeps the carousel list's RecyclerView reachable through a binding with no model. The View
 * constructor maps one slot, clears the root's binding tag, tags the root with this binding and
 * calls invalidateAll(), which requests a rebind.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;

/**
 * Binds nothing. Its only flag is the full-rebind bit, and executeBindings() just clears it.
 */
public class MediumItemCardCarouselListBindingImpl extends MediumItemCardCarouselListBinding {

    public long dirtyFlags;

    public MediumItemCardCarouselListBindingImpl(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    public MediumItemCardCarouselListBindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private MediumItemCardCarouselListBindingImpl(View root, Object[] bindings) {
        this(null, root, (RecyclerView) bindings[0]);
        // All bits stay set until invalidateAll() below replaces them with 1.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class uses, so hasPendingBindings() is true from here
            // until the next executeBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variable id and model are accepted without being stored and without touching the
        // flags, so nothing is rebound.
        return true;
    }
}
