package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem;
import com.obvavan.mobileapp.R;

/**
 * Binds the title and the two arrow flags of a UiBrandCareFeaturedItem onto the card views.
 */
public class ItemBrandCareFeaturedItemBindingImpl extends ItemBrandCareFeaturedItemBinding {

    public long mDirtyFlags;


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.brandCareFeaturedItemBgImageLayout, 4);
        sViewsWithIds.put(R.id.brandCareFeaturedItemBgImage, 5);
        sViewsWithIds.put(R.id.brandCareFeaturedBottomGradient, 6);
        sViewsWithIds.put(R.id.brandCareFeaturedItemContentLayout, 7);
    }


    public ItemBrandCareFeaturedItemBindingImpl(DataBindingComponent bindingComponent, View root
            , View featuredItemBgImageLayout
            , ImageView featuredItemTopGradient
            , LinearLayout featuredItemContentLayout
            , ImageView featuredItemBgImage
            , ImageView featuredBottomGradient
            , TextView featuredItemTitle
    ) {
        super(bindingComponent, root, featuredItemBgImageLayout, featuredItemTopGradient, featuredItemContentLayout,
                featuredItemBgImage, featuredBottomGradient, featuredItemTitle);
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
        java.lang.String ItemTitle = null;
        // These defaults apply when item is null: both views below become hidden and the title
        // becomes null.
        boolean ItemShowLeftArrow = false;
        boolean ItemShowRightArrow = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // All three values come from the same local item reference, so a concurrent
                // setItem cannot mix fields from two items.
                if (Item != null) {
                    // read Item.title
                    ItemTitle = Item.getTitle();
                    // read Item.showLeftArrow
                    ItemShowLeftArrow = Item.getShowLeftArrow();
                    // read Item.showRightArrow
                    ItemShowRightArrow = Item.getShowRightArrow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // showLeftArrow drives featuredItemBgImage, and showRightArrow drives
            // featuredBottomGradient. The view names do not reflect this, so check both lines when
            // changing either mapping.
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.featuredItemBgImage, ItemShowLeftArrow);
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.featuredBottomGradient, ItemShowRightArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.featuredItemTitle, ItemTitle);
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
