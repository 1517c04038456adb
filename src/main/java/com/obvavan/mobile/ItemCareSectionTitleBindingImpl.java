/*
 * Writes a UiCareSectionTitle's title into the row's single TextView. mapBindings finds the root
 * and the tagged title view, and the constructor stores the view and starts the binding dirty.
 * setItem sets bit 0x1 and invalidateAll writes 0x2, both under the object's lock, and each
 * requests a rebind. executeBindings snapshots and clears the flags, then writes the title, or
 * null when no item is set.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareSectionTitle;

public class ItemCareSectionTitleBindingImpl extends ItemCareSectionTitleBinding {

    public ItemCareSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, TextView title) {
        super(bindingComponent, root, title);
    }

    public ItemCareSectionTitleBindingImpl(View root) {
        // Two slots and no id map: 0 is the root and 1 the tagged title view.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private ItemCareSectionTitleBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1]);
        // Every bit is set while the tags are cleared; invalidateAll then replaces the value with
        // 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the next executeBindings() still rebinds because 0x2 & 0x3 is 2.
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
        // Only the item variable (id 1) is handled; other ids or model types are not set here.
        if (variableId == 1 && (model == null || model instanceof UiCareSectionTitle)) {
            setItem((UiCareSectionTitle) model);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareSectionTitle Item) {
        // Stored before the bit is set under the lock, so a bind that sees 0x1 reads this item.
        // Null is accepted.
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
            dirtyFlags = mDirtyFlags;
            // The same lock as setItem makes the read and the reset one step, so a bit set during
            // binding is not lost.
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareSectionTitle item = mItem;
        java.lang.String itemTitle = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the title is
        // written even with no item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when no item is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 rebind everything
    public long mDirtyFlags;
}
