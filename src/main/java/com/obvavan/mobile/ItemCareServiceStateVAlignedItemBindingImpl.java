package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateVAlignedItem;

/**
 * Same binding as ItemCareServiceStateHAlignedItemBindingImpl but with no view-id table; subtitle
 * shows item.state.
 */
public class ItemCareServiceStateVAlignedItemBindingImpl extends ItemCareServiceStateVAlignedItemBinding {

    public ItemCareServiceStateVAlignedItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView icon,
            TextView title, TextView subtitle) {
        super(bindingComponent, root, icon, title, subtitle);
    }

    @Override
    public final void g() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing, so the next b() rebinds all views even before
                // any item is set.
                mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        // Throws ClassCastException for a model that is not a UiServiceStateVAlignedItem.
        setItem((UiServiceStateVAlignedItem) (Object) model);
        return true;
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateVAlignedItem Item) {
        // Written before the bit, so a b() that sees 0x1 reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateVAlignedItem item = mItem;
        java.lang.String itemState = null;
        java.lang.String itemTitle = null;
        com.obvavan.style.paintcode.icons.ContentIconType itemIcon = null;
        int iconDrawableId = 0;

        // Either bit passes: 0x1 & 0x3 = 1, 0x2 & 0x3 = 2; a null item leaves icon id 0 and both
        // texts null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.state
                    itemState = item.state;
                    // read item.title
                    itemTitle = item.title;
                    // read item.icon
                    itemIcon = item.icon;
                }


                if (itemIcon != null) {
                    iconDrawableId = itemIcon.getDrawableId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obvavan.core.presentation.BindingAdaptersKt.setImageResource(this.icon, iconDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.title, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.subtitle, itemState);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 rebind everything
    public long mDirtyFlags;
}
