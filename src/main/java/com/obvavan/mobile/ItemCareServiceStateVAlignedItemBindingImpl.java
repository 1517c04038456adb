/*
 * Shows a UiServiceStateVAlignedItem as an icon, a title and a subtitle. mapBindings finds the
 * tagged views with no id map, and the constructor stores them and starts the binding dirty.
 * setItem sets bit 0x1 and invalidateAll writes 0x2 under the object's lock, each requesting a
 * rebind. executeBindings snapshots and clears the flags, reads state, title and icon, maps the
 * icon to a drawable id, and writes the three views.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateVAlignedItem;

public class ItemCareServiceStateVAlignedItemBindingImpl extends ItemCareServiceStateVAlignedItemBinding {

    public ItemCareServiceStateVAlignedItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView icon,
            TextView title, TextView subtitle) {
        super(bindingComponent, root, icon, title, subtitle);
    }

    public ItemCareServiceStateVAlignedItemBindingImpl(View root) {
        // Four slots and no id map: 0 root, 1 icon, 2 subtitle, 3 title, all found by their tags.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private ItemCareServiceStateVAlignedItemBindingImpl(View root, Object[] bindings) {
        // The casts follow the slots: 1 ImageView, 3 title TextView, 2 subtitle TextView. No
        // component is passed.
        this(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits are set while the tags are cleared; invalidateAll then writes 0x2.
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
                // Assigns 0x2 rather than OR-ing, so the next executeBindings() rebinds all views even before
                // any item is set.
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
        // No id check is made: each call casts the model, forwards it to setItem and returns true.
        // A null model is stored as no item.
        setItem((UiServiceStateVAlignedItem) model);
        return true;
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateVAlignedItem Item) {
        // Written before the bit, so a executeBindings() that sees 0x1 reads this item.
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
            // Reading and zeroing happen together under the lock, so a setItem during the bind
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateVAlignedItem item = mItem;
        java.lang.String itemState = null;
        java.lang.String itemTitle = null;
        com.obvavan.style.paintcode.icons.ContentIconType itemIcon = null;
        int iconDrawableId = 0;

        // With a null item all three values keep their defaults: texts null and icon null, so the
        // drawable id stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.state
                    itemState = item.getState();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // getDrawable is called only for a present icon; otherwise the id stays 0.
                if (itemIcon != null) {
                    iconDrawableId = itemIcon.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obvavan.core.presentation.BindingAdaptersKt.setImageResource(this.icon, iconDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // The subtitle receives item.state, while the title above receives item.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemState);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 rebind everything
    public long mDirtyFlags;
}
