/*
 * Binds a UiButton to two buttons that share its text and shows exactly one of them: the primary
 * when isPrimary() is true, the secondary otherwise. setButton and invalidateAll() each mark a
 * dirty bit. executeBindings() snapshots and clears the flags under the lock before writing.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiButton;

public class ButtonItemBindingImpl extends ButtonItemBinding {
    public long dirtyFlags;

    public ButtonItemBindingImpl(View root) {
        // Three slots and no id map: the root at 0 and the two buttons at 1 and 2 through binding
        // tags.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ButtonItemBindingImpl(View root, Object[] bindings) {
        this(null, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2]);
        // All bits stay set only until invalidateAll() below writes 2.
        dirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        boolean showSecondary;
        boolean isPrimary;
        String buttonText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UiButton uiButton = this.button;
        // Bit 1 comes from setButton and bit 2 from invalidateAll(). Either one rewrites both buttons.
        long changedFlags = flags & 3;
        // Stays false when no bit is set, but the view writes are skipped in that case anyway.
        boolean showPrimary = false;
        if (changedFlags != 0) {
            // A null button gives null text and isPrimary false, so the primary is hidden and the
            // secondary is shown with no text.
            if (uiButton != null) {
                buttonText = uiButton.getButtonText();
                isPrimary = uiButton.isPrimary();
            } else {
                buttonText = null;
                isPrimary = false;
            }
            // Exactly one visibility is true. For isPrimary true, the primary shows and the
            // secondary hides.
            showSecondary = !isPrimary;
            showPrimary = isPrimary;
        } else {
            // These defaults are never written, because the view updates below use the same
            // condition.
            buttonText = null;
            showSecondary = false;
        }
        if (changedFlags != 0) {
            // Both buttons get the same text, and only their visibility differs.
            TextViewBindingAdapter.setText(this.primaryButton, buttonText);
            BindingAdaptersKt.setVisible(this.primaryButton, showPrimary);
            TextViewBindingAdapter.setText(this.secondaryButton, buttonText);
            BindingAdaptersKt.setVisible(this.secondaryButton, showSecondary);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 drops a pending bit 1. That loses nothing, because bit 2
            // alone rewrites both buttons.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // The id is ignored and any value is cast to UiButton, so a value of another type throws
        // ClassCastException.
        setButton((UiButton) baseBindingViewModel);
        return true;
    }

    @Override // com.obvavan.mobile.ButtonItemBinding
    public final void setButton(UiButton uiButton) {
        this.button = uiButton;
        synchronized (this) {
            // OR keeps a pending bit 2, so flags of 2 become 3 and the next pass still rewrites
            // both buttons.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public ButtonItemBindingImpl(DataBindingComponent dataBindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        super(dataBindingComponent, view, appCompatButton, appCompatButton2);
    }
}
