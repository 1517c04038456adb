/*
 * Writes a header model's title into the layout root, a LegalTextView. setHeader(), or
 * setVariable() with id 1, stores the model and raises 0x1, and invalidateAll() sets 0x2.
 * executeBindings() swaps the flags for 0 under lock and rewrites the text when either bit was
 * set.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiSectionHeader1;
import com.obvavan.style.widgets.LegalTextView;

public class SectionHeader1BindingImpl extends SectionHeader1Binding {

    // dirty flags: 0x1 header, 0x2 invalidate all
    public long mDirtyFlags = -1L;
    /**
     * The layout root, taken from slot 0 of a one-slot mapping that uses no id table.
     */
    public final LegalTextView mboundView0;

    public SectionHeader1BindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private SectionHeader1BindingImpl(View root, Object[] bindings) {
        // No local fields and no binding component.
        super(0, root, null);
        this.mboundView0 = (LegalTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UiSectionHeader1 header = mHeader;
        long changed = dirtyFlags & 3L;
        // Without a header the title is null and the view is cleared. For example, setHeader(null)
        // gives 0x1 & 3 = 1, so setText runs with null.
        String headerTitle = changed != 0L && header != null ? header.getTitle() : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, headerTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites a pending 0x1. Both bits trigger the same write, so dropping it loses
            // nothing.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only id 1 is accepted. Other ids return false without touching the header or the flags.
        if (1 == variableId) {
            setHeader((UiSectionHeader1) model);
            return true;
        }
        return false;
    }

    @Override
    public final void setHeader(UiSectionHeader1 header) {
        this.mHeader = header;
        synchronized (this) {
            // 0x1 joins 0x2 inside the mask 3 in executeBindings(), so both lead to the same rebind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
