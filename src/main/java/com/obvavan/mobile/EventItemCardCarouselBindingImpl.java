/*
 * Concrete carousel binding with nothing to bind. invalidateAll sets a one-bit dirty flag and
 * requests a rebind, executeBindings only clears the flag, and setVariable accepts any value and
 * ignores it. The View constructor maps one slot, which is the root RecyclerView.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;

public class EventItemCardCarouselBindingImpl extends EventItemCardCarouselBinding {
    public long mDirtyFlags;

    public EventItemCardCarouselBindingImpl(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    public EventItemCardCarouselBindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private EventItemCardCarouselBindingImpl(View root, Object[] bindings) {
        this(null, root, (RecyclerView) bindings[0]);
        // Immediately replaced with 1 by invalidateAll below.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; it makes hasPendingBindings() false.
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
        // Returns true for any id without storing the value.
        return true;
    }
}
