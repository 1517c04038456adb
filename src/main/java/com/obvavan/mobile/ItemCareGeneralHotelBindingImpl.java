package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHotelHeader;

/**
 * Shows a UiServiceStateHotelHeader's title in the one title view.
 */
public class ItemCareGeneralHotelBindingImpl extends ItemCareGeneralHotelBinding {

    public ItemCareGeneralHotelBindingImpl(DataBindingComponent bindingComponent, View root, TextView title) {
        super(bindingComponent, root, title);
    }

    @Override
    public final void g() {
        synchronized(this) {
                // Assigns 0x2 outright, so the next b() rebinds the title even if setItem was
                // never called.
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
        // Throws ClassCastException for any model that is not a UiServiceStateHotelHeader;
        // otherwise always returns true.
        setItem((UiServiceStateHotelHeader) (Object) model);
        return true;
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHotelHeader Item) {
        // Assigned before the dirty bit, so b() never pairs the bit with a stale item.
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
        com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHotelHeader item = mItem;
        java.lang.String itemTitle = null;

        // Either bit triggers a rebind; a null item puts null into title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.a(this.title, itemTitle);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 rebind everything
    public long mDirtyFlags;
}
