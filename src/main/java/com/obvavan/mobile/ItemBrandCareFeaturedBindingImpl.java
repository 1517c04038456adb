package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeatured;
import com.obvavan.mobileapp.R;

/**
 * Only the placeholder text is bound from featured. Neither RecyclerView nor the gradient is
 * touched by this class.
 */
public class ItemBrandCareFeaturedBindingImpl extends ItemBrandCareFeaturedBinding {

    public long mDirtyFlags;


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.brandCareFeaturedItemRecyclerView, 2);
        sViewsWithIds.put(R.id.brandCareFeaturedItemPlaceholder, 3);
        sViewsWithIds.put(R.id.brandCareFeaturedItemMiniRecyclerView, 4);
        sViewsWithIds.put(R.id.brandCareFeaturedTopGradient, 5);
    }


    public ItemBrandCareFeaturedBindingImpl(DataBindingComponent bindingComponent, View root
            , RecyclerView featuredItemRecyclerView
            , RecyclerView featuredItemMiniRecyclerView
            , TextView featuredItemPlaceholder
            , View featuredTopGradient
    ) {
        super(bindingComponent, root, featuredItemRecyclerView, featuredItemMiniRecyclerView, featuredItemPlaceholder,
                featuredTopGradient);
    }

    @Override
    public final void setFeatured(com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeatured Featured) {
        this.featured = Featured;
        synchronized(this) {
            // 0x1 records that featured changed. g() sets 0x2 instead, so both paths pass the 0x3
            // test in b().
            mDirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            // This is taken under the same lock as the setter, and clearing here means each change
            // is applied once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeatured Featured = this.featured;
        java.lang.String FeaturedPlaceholder = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null featured still updates the placeholder, setting it to null instead of
                // skipping the write.
                if (Featured != null) {
                    // read Featured.placeholder
                    FeaturedPlaceholder = Featured.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.a(this.featuredItemPlaceholder, FeaturedPlaceholder);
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
        this.setFeatured((UiBrandCareFeatured) model);
        return true;
    }
}
