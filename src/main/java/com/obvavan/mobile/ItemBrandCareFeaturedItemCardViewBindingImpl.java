package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem;

/**
 * Has no sViewsWithIds table; its single view is handed in through the constructor.
 */
public class ItemBrandCareFeaturedItemCardViewBindingImpl extends ItemBrandCareFeaturedItemCardViewBinding {

    public long mDirtyFlags;



    public ItemBrandCareFeaturedItemCardViewBindingImpl(DataBindingComponent bindingComponent, View root
            , ImageView icon
    ) {
        super(bindingComponent, root, icon);
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem Item = this.item;
        com.obvavan.style.paintcode.icons.ContentIconType ItemIcon = null;
        // This stays 0 when either the item or its icon is null, so the resource call below
        // receives 0 rather than being skipped.
        int ItemIconValue = 0;

        if (((dirtyFlags & 0x3L) != 0)) {

            if (Item != null) {
                // read Item.icon
                ItemIcon = Item.getIcon();
            }

            // Checked separately because an item may exist with a null icon. Both cases collapse
            // to 0.
            if (ItemIcon != null) {
                // read Item.icon.value
                ItemIconValue = ItemIcon.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obvavan.core.presentation.BindingAdaptersKt.setImageResource(this.icon, ItemIconValue);
        }
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        this.setItem((UiBrandCareFeaturedItem) model);
        return true;
    }
}
