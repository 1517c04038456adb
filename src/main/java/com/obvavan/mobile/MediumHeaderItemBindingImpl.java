/*
 * Shows a UiMediumHeader's title in the header text view. setHeader() or setVariable() stores the
 * header, sets bit 0 of dirtyFlags and requests a rebind, and invalidateAll() sets bit 1.
 * executeBindings() takes and clears the flags under the lock and writes the title when either bit
 * is set; a null header clears the text.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiMediumHeader;

public class MediumHeaderItemBindingImpl extends MediumHeaderItemBinding {

    // bit 0: header changed, bit 1: full rebind requested
    public long dirtyFlags;

    public MediumHeaderItemBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView titleText) {
        super(dataBindingComponent, view, titleText);
    }

    public MediumHeaderItemBindingImpl(View root) {
        // Slot 0 is the root view, which is itself the TextView passed as titleText.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private MediumHeaderItemBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[0]);
        // All bits stay set until invalidateAll() below narrows them to 2.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Zeroing inside the lock means a setHeader() call during this pass leaves its bit for
            // the next pass.
            this.dirtyFlags = 0;
        }

        UiMediumHeader header = this.header;
        String headerTitle = null;
        // Example: setHeader() leaves the flags at 1, and 1 & 3 is 1, so the title is reread; with
        // no bits set, the view keeps its text.
        if ((flags & 3) != 0) {
            if (header != null) {
                headerTitle = header.getTitle();
            }
        }

        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headerTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variableId is accepted and the model is cast without a check, so an object of
        // another type throws ClassCastException.
        setHeader((UiMediumHeader) model);
        return true;
    }

    @Override
    public final void setHeader(UiMediumHeader header) {
        this.header = header;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
