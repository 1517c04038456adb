/*
 * Binds one caption model to the root view, a LegalTextView, by writing the caption's title into
 * it. setCaption(), or setVariable() with id 1, stores the model and raises 0x1, and
 * invalidateAll() sets 0x2. executeBindings() takes the flags under lock and, if either bit is
 * set, writes the title.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiSectionCaption3;
import com.obvavan.style.widgets.LegalTextView;

public class SectionCaption3BindingImpl extends SectionCaption3Binding {

    // dirty flags: 0x1 caption, 0x2 invalidate all
    public long mDirtyFlags = -1L;
    /**
     * The layout root itself, slot 0 of a one-slot mapping with no id table.
     */
    public final LegalTextView mboundView0;

    public SectionCaption3BindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private SectionCaption3BindingImpl(View root, Object[] bindings) {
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
        UiSectionCaption3 content = mCaption;
        long changed = dirtyFlags & 3L;
        // A null caption yields a null title, so the text view is cleared. For example,
        // setCaption(null) sets 0x1, 0x1 & 3 = 1, and setText receives null.
        String contentTitle = changed != 0L && content != null ? content.getTitle() : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, contentTitle);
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
            // Replaces any pending 0x1. Both bits lead to the same write, so none is lost.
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
        // Any other variable id is refused with false and leaves the caption and flags unchanged.
        if (1 != variableId) {
            return false;
        }
        setCaption((UiSectionCaption3) model);
        return true;
    }

    @Override
    public final void setCaption(UiSectionCaption3 caption) {
        this.mCaption = caption;
        synchronized (this) {
            // 0x1 joins 0x2 inside the mask 3 in executeBindings(), so both lead to the same rebind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
