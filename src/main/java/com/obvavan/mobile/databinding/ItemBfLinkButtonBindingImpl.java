/*
 * Implements the link button binding for a layout with no expressions. Construction maps the
 * single-view tree, hands it to the base class and requests a first pass. That pass only clears
 * the flags, so the TextView keeps whatever the layout gave it.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


public class ItemBfLinkButtonBindingImpl extends ItemBfLinkButtonBinding {
    public long dirtyFlags;

    public ItemBfLinkButtonBindingImpl(View root) {
        // One slot is enough: the root, which is also the link TextView. No id map is needed.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ItemBfLinkButtonBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[0]);
        // All bits stay set until invalidateAll() below replaces them with 0x1.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No views are written here. Clearing the flags is the whole pass, and it makes
        // hasPendingBindings() false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets flag 0x1, so hasPendingBindings() reports pending work until the next executeBindings() clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // There are no variables, so any id and model are accepted and ignored.
        return true;
    }

    public ItemBfLinkButtonBindingImpl(DataBindingComponent component, View view, TextView linkButton) {
        super(component, view, linkButton);
    }
}
