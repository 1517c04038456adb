/*
 * Writes the button text of an EliteUiButton onto the button (slot 1) inside a LinearLayout root
 * (slot 0). setItem sets bit 1 of the dirty mask and invalidateAll sets bit 2. executeBindings
 * takes and clears the mask under the lock. If either bit was on, it sets the button text, which
 * is null when no item is set.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteUiButton;

public class EliteButtonItemBindingImpl extends EliteButtonItemBinding {
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;

    public EliteButtonItemBindingImpl(View view) {
        this(view, mapBindings(null, view, 2, null, null));
    }

    private EliteButtonItemBindingImpl(View view, Object[] bindings) {
        // The base constructor stores slot 1 in button before the tags are cleared below.
        super(null, view, (AppCompatButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String buttonText;
        synchronized (this) {
            // Taking and zeroing the mask together means a setItem call racing with this pass
            // leaves a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EliteUiButton eliteUiButton = this.item;
        long changedFlags = dirtyFlags & 3;
        // Example: on the first pass the mask is 2 and no item is set, so the button text becomes
        // null.
        if (changedFlags == 0 || eliteUiButton == null) {
            buttonText = null;
        } else {
            buttonText = eliteUiButton.getButtonText();
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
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
        // Every variableId is taken as the item; other types fail the cast.
        setItem((EliteUiButton) baseBindingViewModel);
        return true;
    }

    @Override
    public final void setItem(EliteUiButton eliteUiButton) {
        this.item = eliteUiButton;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
