/*
 * Binds a UiBrandCareFeaturedItem to a featured entry. Its title goes into featuredItemTitle, and
 * its left and right arrow flags drive the visibility of the previous and next buttons through
 * setVisible(). setItem() and invalidateAll() mark mDirtyFlags and schedule a rebind.
 * executeBindings() takes and clears the flags under the lock, reads all three values from the
 * item and writes them together. The one-argument constructor maps eight view slots and finishes
 * with invalidateAll().
 */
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

public class ItemBrandCareFeaturedItemBindingImpl extends ItemBrandCareFeaturedItemBinding {

    public long mDirtyFlags;


    /**
     * Ids for slots 4 to 7 of the 8-slot array. Slots 1 to 3 are tagged views whose tags the
     * private constructor clears, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.brandCareFeaturedItemBgImageLayout, 4);
        sViewsWithIds.put(R.id.brandCareFeaturedItemBgImage, 5);
        sViewsWithIds.put(R.id.brandCareFeaturedBottomGradient, 6);
        sViewsWithIds.put(R.id.brandCareFeaturedItemContentLayout, 7);
    }


    public ItemBrandCareFeaturedItemBindingImpl(DataBindingComponent bindingComponent, View root
            , View featuredBottomGradient
            , ImageView featuredItemBgImage
            , LinearLayout featuredItemContentLayout
            , ImageView nextButton
            , ImageView previousButton
            , TextView featuredItemTitle
    ) {
        super(bindingComponent, root, featuredBottomGradient, featuredItemBgImage, featuredItemContentLayout,
                nextButton, previousButton, featuredItemTitle);
    }

    public ItemBrandCareFeaturedItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ItemBrandCareFeaturedItemBindingImpl(View root, Object[] bindings) {
        // Slot 1 becomes the next button, slot 2 the previous button and slot 3 the title. Slots
        // 5, 6 and 7 fill the background image, bottom gradient and content layout.
        this(null, root, (View) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[7], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // Replaced by 0x2 when invalidateAll() runs at the end of this constructor.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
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
        // Property id 1 is reported before requestRebind() schedules executeBindings().
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A concurrent setItem() sets 0x1 again
        // and causes a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem Item = this.item;
        java.lang.String ItemTitle = null;
        // Both flags default to false. A null item therefore sends false to both setVisible()
        // calls and null to the title.
        boolean ItemShowLeftArrow = false;
        boolean ItemShowRightArrow = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read Item.title
                    ItemTitle = Item.getTitle();
                    // read Item.showLeftArrow
                    ItemShowLeftArrow = Item.getLeftArrowVisible();
                    // read Item.showRightArrow
                    ItemShowRightArrow = Item.getRightArrowVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The left arrow flag controls the previous button and the right arrow flag controls
            // the next button.
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.brandCareFeaturedItemPreviousButton, ItemShowLeftArrow);
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.brandCareFeaturedItemNextButton, ItemShowRightArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredItemTitle, ItemTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setItem() or invalidateAll() call is still waiting for
            // executeBindings().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 with 0x2; the 0x3 test in executeBindings() still passes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is not consulted. The model must be a UiBrandCareFeaturedItem or null,
        // otherwise the cast throws ClassCastException.
        this.setItem((UiBrandCareFeaturedItem) model);
        return true;
    }
}
