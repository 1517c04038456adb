/*
 * Binds a centered text row whose FrameLayout root (slot 0) wraps one LegalTextView (slot 1). It
 * keeps a two-bit dirty mask: setVariable accepts only null and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings takes and clears the mask under the lock, then writes null text to
 * bodyText if either bit was set.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.style.widgets.LegalTextView;

public class CenteredBody2ItemBindingImpl extends CenteredBody2ItemBinding {
    public final LegalTextView bodyText;
    /**
     * Starts at -1, so a rebind is reported as pending before the constructor's invalidateAll
     * narrows the mask to 2.
     */
    public long mDirtyFlags = -1;

    public CenteredBody2ItemBindingImpl(View view) {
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
        synchronized (this) {
            // Reading and clearing under one lock means a setVariable call during a pass sets its
            // bit again and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The text is never read from a model here; any pass with a trigger bit empties it.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, null);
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
            // Replaces any pending bits instead of adding to them; 2 alone still passes the mask
            // in executeBindings().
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
        // Only a null model fits this layout's variable type.
        if (baseBindingViewModel != null) {
            throw new ClassCastException();
        }
        // A null value still sets bit 1 and schedules a rebind, which writes null text again.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
