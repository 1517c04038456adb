/*
 * Shows the title of a UiCenteredBodyText in a LegalTextView (slot 1) under a FrameLayout root
 * (slot 0). setItem stores the item, sets bit 1 of the dirty mask and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the mask under the lock. If either
 * bit was set, it reads getTitle() from the item, or uses null when there is no item, and writes
 * the result with TextViewBindingAdapter.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiCenteredBodyText;
import com.obvavan.style.widgets.LegalTextView;

public class CenteredBodyItemBindingImpl extends CenteredBodyItemBinding {
    public final LegalTextView bodyText;
    /**
     * Holds -1 until the constructor's invalidateAll resets it to 2.
     */
    public long mDirtyFlags = -1;

    public CenteredBodyItemBindingImpl(View view) {
        super(0, view, (Object) null);
        Object[] bindings = mapBindings(null, view, 2, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        LegalTextView legalTextView = (LegalTextView) bindings[1];
        this.bodyText = legalTextView;
        legalTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String text;
        // The mask is read and cleared under one lock, so a setItem arriving mid-pass sets its bit
        // again and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiCenteredBodyText uiCenteredBodyText = this.item;
        long changedFlags = dirtyFlags & 3;
        // Example: after setItem(null) the mask is 1, so the text is set to null instead of being
        // skipped.
        if (changedFlags == 0 || uiCenteredBodyText == null) {
            text = null;
        } else {
            text = uiCenteredBodyText.getTitle();
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.bodyText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // Every variableId is routed here; a value that is not a UiCenteredBodyText throws
        // ClassCastException.
        setItem((UiCenteredBodyText) baseBindingViewModel);
        return true;
    }

    @Override
    public final void setItem(UiCenteredBodyText uiCenteredBodyText) {
        this.item = uiCenteredBodyText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
