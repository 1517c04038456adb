/*
 * Writes a UiServiceStateHotelHeader's title into a header row's only TextView. mapBindings finds
 * the tagged views with no id map, and the constructor stores the title view and starts the
 * binding dirty. setItem marks bit 0x1 and invalidateAll writes 0x2, both under the object's lock,
 * and each requests a rebind. executeBindings snapshots and clears the bits and writes the title,
 * or null when no item is set.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHotelHeader;

public class ItemCareGeneralHotelBindingImpl extends ItemCareGeneralHotelBinding {

    public ItemCareGeneralHotelBindingImpl(DataBindingComponent bindingComponent, View root, TextView title) {
        super(bindingComponent, root, title);
    }

    public ItemCareGeneralHotelBindingImpl(View root) {
        // Two slots with no id map: 0 is the root and 1 the tagged title view.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private ItemCareGeneralHotelBindingImpl(View root, Object[] bindings) {
        // Slot 1 must be a TextView. No component is passed.
        this(null, root, (TextView) bindings[1]);
        // All bits are set while the tags are cleared; invalidateAll then sets the value to 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so the next executeBindings() rebinds the title even if setItem was
                // never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only the item variable (id 1) with a UiServiceStateHotelHeader or null is consumed;
        // anything else returns false.
        if (variableId == 1 && (model == null || model instanceof UiServiceStateHotelHeader)) {
            setItem((UiServiceStateHotelHeader) model);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHotelHeader Item) {
        // Assigned before the dirty bit, so executeBindings() never pairs the bit with a stale item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setItem's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHotelHeader item = mItem;
        java.lang.String itemTitle = null;

        // Either bit passes this test. Example: flags 0x1 after a setItem give 0x1 & 0x3 = 1, so
        // the title is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no item this receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 rebind everything
    public long mDirtyFlags;
}
