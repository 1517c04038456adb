package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;

public class ItemBfLinkButtonBindingImpl extends ItemBfLinkButtonBinding {
    public long dirtyFlags;

    /**
     * Nothing is bound from a variable, so a pass only clears the dirty flags.
     */
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets flag 0x1, so e() reports pending work until the next b() clears it.
     */
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public final boolean j(int fieldId, int localFieldId, Object object) {
        return false;
    }

    /**
     * The model is ignored and the call always returns true.
     */
    @Override
    public final boolean p(BaseBindingViewModel model) {
        return true;
    }

    public ItemBfLinkButtonBindingImpl(DataBindingComponent component, View view, TextView linkButton) {
        super(component, view, linkButton);
    }
}
