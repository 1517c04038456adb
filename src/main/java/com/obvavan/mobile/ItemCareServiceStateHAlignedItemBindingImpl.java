/*
 * Shows a UiServiceStateHAlignedItem as an icon with a title and a subtitle. mapBindings locates
 * the views, and the private constructor stores them and starts the binding dirty. setItem sets
 * bit 0x1 and invalidateAll writes 0x2 in mDirtyFlags under the object's lock, each then
 * requesting a rebind. executeBindings snapshots and clears the flags, reads the item's state,
 * title and icon, turns the icon into a drawable id, and writes all three views.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHAlignedItem;
import com.obvavan.mobileapp.R;

public class ItemCareServiceStateHAlignedItemBindingImpl extends ItemCareServiceStateHAlignedItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One id maps to slot 4. That layout view is located but stored in no field.
        sViewsWithIds.put(R.id.itemCareServiceStateItemLayout, 4);
    }

    public ItemCareServiceStateHAlignedItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView icon,
            TextView title, TextView subtitle) {
        super(bindingComponent, root, icon, title, subtitle);
    }

    public ItemCareServiceStateHAlignedItemBindingImpl(View root) {
        // Five slots: 0 root, 1 icon, 2 subtitle, 3 title, and 4 from sViewsWithIds.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ItemCareServiceStateHAlignedItemBindingImpl(View root, Object[] bindings) {
        // The slot numbers must match: 1 ImageView, 3 title TextView, 2 subtitle TextView.
        this(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Dropping any pending 0x1 does no harm here: 0x2 alone makes executeBindings() rebind all three
                // views.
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
        // The id is not checked, so every model is cast, passed to setItem and reported as
        // handled.
        setItem((UiServiceStateHAlignedItem) model);
        return true;
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHAlignedItem Item) {
        // Null is accepted; executeBindings() then passes null for both texts and id 0 for the icon.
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
            // The flags are taken and zeroed in one locked step, so a bit set later is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHAlignedItem item = mItem;
        java.lang.String itemState = null;
        java.lang.String itemTitle = null;
        com.obvavan.style.paintcode.icons.ContentIconType itemIcon = null;
        int iconDrawableId = 0;

        // Example: flags 0x3 after construction and a setItem give 0x3 & 0x3 = 3, so the item is
        // read. With flags 0 nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.state
                    itemState = item.getState();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // Only a present icon yields a drawable id; a null icon keeps 0.
                if (itemIcon != null) {
                    iconDrawableId = itemIcon.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obvavan.core.presentation.BindingAdaptersKt.setImageResource(this.icon, iconDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // The subtitle shows item.state, and the title shows item.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemState);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 rebind everything
    public long mDirtyFlags;
}
