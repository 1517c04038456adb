/*
 * Shows the title of a UiSectionFS2Header1 in headerText. setItem stores the item, sets bit 1 of
 * the dirty mask and requests a rebind, and invalidateAll sets bit 2. executeBindings takes and
 * clears the mask under the lock, then writes getTitle() to headerText, or null when there is no
 * item, if either bit was set.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiSectionFS2Header1;
import com.obvavan.style.widgets.LegalTextView;

public class FS2SectionHeader1BindingImpl extends FS2SectionHeader1Binding {
    public final LegalTextView headerText;
    /**
     * Holds -1 only until invalidateAll in the constructor sets it to 2.
     */
    public long mDirtyFlags = -1;

    public FS2SectionHeader1BindingImpl(View view) {
        super(0, view, (Object) null);
        // Only one slot is mapped, so the root view is itself the LegalTextView, and headerText
        // and the root are the same object.
        LegalTextView legalTextView = (LegalTextView) mapBindings(null, view, 1, null, null)[0];
        this.headerText = legalTextView;
        legalTextView.setTag(null);
        // Attaches this binding to that same view after its layout tag is cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiSectionFS2Header1 uiSectionFS2Header1 = this.item;
        long changedFlags = dirtyFlags & 3;
        // Example: setItem(null) leaves the mask at 1, so the header is set to null rather than
        // left unchanged.
        if (changedFlags == 0 || uiSectionFS2Header1 == null) {
            title = null;
        } else {
            title = uiSectionFS2Header1.getTitle();
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.headerText, title);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // Every variableId is treated as the item; a value of another type throws
        // ClassCastException.
        setItem((UiSectionFS2Header1) baseBindingViewModel);
        return true;
    }

    @Override
    public final void setItem(UiSectionFS2Header1 uiSectionFS2Header1) {
        this.item = uiSectionFS2Header1;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
