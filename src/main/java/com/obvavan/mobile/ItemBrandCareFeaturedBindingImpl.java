/*
 * Writes the title of a UiBrandCareFeatured into the placeholder TextView; the two RecyclerViews
 * and the gradient are only held as references. setFeatured() and invalidateAll() flag work in
 * mDirtyFlags and call requestRebind(). executeBindings() consumes the flags under the lock and
 * writes the text. The one-argument constructor maps the views with mapBindings() and ends with
 * invalidateAll(), so the first pass binds whatever featured holds.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeatured;
import com.obvavan.mobileapp.R;

public class ItemBrandCareFeaturedBindingImpl extends ItemBrandCareFeaturedBinding {

    public long mDirtyFlags;


    /**
     * Ids for slots 2 to 5 of the 6-slot mapBindings() array. Slot 0 is the root and slot 1 is the
     * tagged view whose tag the private constructor clears.
     */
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

    public ItemBrandCareFeaturedBindingImpl(View root) {
        // Six slots are needed: the root, one tagged view and the four ids above.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ItemBrandCareFeaturedBindingImpl(View root, Object[] bindings) {
        // Slot 4 is passed as featuredItemRecyclerView, slot 2 as featuredItemMiniRecyclerView,
        // slot 1 as featuredItemPlaceholder and slot 5 as featuredTopGradient.
        this(null, root, (RecyclerView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[1], (View) bindings[5]);
        // invalidateAll() at the end of this constructor overwrites this, leaving 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setFeatured(com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeatured Featured) {
        this.featured = Featured;
        synchronized(this) {
            // 0x1 records that featured changed. invalidateAll() sets 0x2 instead, so both paths pass the 0x3
            // test in executeBindings().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock. A setFeatured() call that races with the rest of this
        // method sets 0x1 again and triggers its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeatured Featured = this.featured;
        java.lang.String FeaturedPlaceholder = null;

        // If featured is null, FeaturedPlaceholder stays null and null is written to the view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Featured != null) {
                    // read Featured.placeholder
                    FeaturedPlaceholder = Featured.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredItemPlaceholder, FeaturedPlaceholder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero while a setFeatured() or invalidateAll() call has not yet been consumed by
            // executeBindings().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing. A pending 0x1 is dropped, but the same text
            // write still happens.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed; changes arrive only through setFeatured().
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is ignored. Any model that is neither a UiBrandCareFeatured nor null makes
        // the cast throw ClassCastException.
        this.setFeatured((UiBrandCareFeatured) model);
        return true;
    }
}
