/*
 * Shows the icon of a UiBrandCareFeaturedItem in the card's ImageView. setItem() flags bit 0x1 and
 * schedules a rebind. executeBindings() reads the item's ContentIconType, asks it for a drawable
 * resource id and passes that id to setImageResource(). mapBindings() receives null instead of an
 * id table, so the icon is located through its binding tag.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem;

public class ItemBrandCareFeaturedItemCardViewBindingImpl extends ItemBrandCareFeaturedItemCardViewBinding {

    public long mDirtyFlags;



    public ItemBrandCareFeaturedItemCardViewBindingImpl(DataBindingComponent bindingComponent, View root
            , ImageView icon
    ) {
        super(bindingComponent, root, icon);
    }

    public ItemBrandCareFeaturedItemCardViewBindingImpl(View root) {
        // Two slots: the root at 0 and the icon at 1.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private ItemBrandCareFeaturedItemCardViewBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[1]);
        // invalidateAll() replaces this with 0x2 at the end of the constructor.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset in one locked step, so a setItem() arriving mid-pass marks the
        // binding again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem Item = this.item;
        com.obvavan.style.paintcode.icons.ContentIconType ItemIcon = null;
        // Stays 0 when either the item or its icon type is null, and that 0 is still passed to
        // setImageResource().
        int ItemIconValue = 0;

        if (((dirtyFlags & 0x3L) != 0)) {

            if (Item != null) {
                // read Item.icon
                ItemIcon = Item.getIconType();
            }

            // Checked separately because a non-null item can still return a null icon type.
            if (ItemIcon != null) {
                // read Item.icon.drawable
                ItemIconValue = ItemIcon.getDrawable();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obvavan.core.presentation.BindingAdaptersKt.setImageResource(this.icon, ItemIconValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings() consumes a pending setItem() or invalidateAll().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 and drops any pending 0x1; the icon is written either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the item is not observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is ignored; a model other than a UiBrandCareFeaturedItem or null throws
        // ClassCastException.
        this.setItem((UiBrandCareFeaturedItem) model);
        return true;
    }
}
