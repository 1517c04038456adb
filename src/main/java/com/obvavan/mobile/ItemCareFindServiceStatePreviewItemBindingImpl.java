package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreviewItem;
import com.obvavan.mobileapp.R;

/**
 * Binds icon, card colour and both texts from a UiCareFindServiceStatePreviewItem.
 */
public class ItemCareFindServiceStatePreviewItemBindingImpl extends ItemCareFindServiceStatePreviewItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the layout id to slot 5, filled once at class load.
        sViewsWithIds.put(R.id.itemCareFindServicePreviewItemLayout, 5);
    }

    public ItemCareFindServiceStatePreviewItemBindingImpl(View root, ImageView icon, TextView title, TextView subtitle,
            CardView card, DataBindingComponent bindingComponent) {
        super(root, icon, title, subtitle, card, bindingComponent);
    }

    @Override
    public final void g() {
        synchronized(this) {
                // Setting 0x2 forces a full rebind on the next b() whether or not an item was set.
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
        // A model of any other type throws ClassCastException here.
        setItem((UiCareFindServiceStatePreviewItem) (Object) model);
        return true;
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreviewItem Item) {
        // Null is accepted; b() then passes default values to every view.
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
            // Snapshot and clear happen together so no bit set during binding is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreviewItem item = mItem;
        com.obvavan.style.paintcode.icons.ContentIconType itemIconType = null;
        java.lang.String itemState = null;
        java.lang.String itemTitle = null;
        // Stays 0 when the item is null, so the card gets colour 0, fully transparent as an
        // Android ARGB int, and the icon gets id 0.
        int itemIndicatorColor = 0;
        int iconTypeDrawableId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.iconType
                    itemIconType = item.iconType;
                    // read item.state
                    itemState = item.state;
                    // read item.title
                    itemTitle = item.title;
                    // read item.indicatorColor
                    itemIndicatorColor = item.indicatorColor;
                }


                // A null icon type, or a null item, keeps the drawable id at 0 instead of calling
                // getDrawableId.
                if (itemIconType != null) {
                    iconTypeDrawableId = itemIconType.getDrawableId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obvavan.core.presentation.BindingAdaptersKt.setImageResource(this.icon, iconTypeDrawableId);
            this.card.setCardBackgroundColor(itemIndicatorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.title, itemState);
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.subtitle, itemTitle);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 rebind everything
    public long mDirtyFlags;
}
