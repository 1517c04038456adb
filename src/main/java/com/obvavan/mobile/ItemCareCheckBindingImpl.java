/*
 * Writes the title of a UiCareCheck into the label TextView; the image view is only held as a
 * reference. setItem() and invalidateAll() set bits in mDirtyFlags and schedule a rebind.
 * executeBindings() copies and clears those bits under the lock and writes the label when either
 * was set. setVariable() accepts only variable id 1.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareCheck;
import com.obvavan.mobileapp.R;

public class ItemCareCheckBindingImpl extends ItemCareCheckBinding {

    /**
     * Read and written only under the lock on this. 0x1 marks a new item and 0x2 a full rebind.
     */
    public long mDirtyFlags;


    /**
     * Ids for slots 2 and 3 of the 4-slot array; slot 1 is the tagged label view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemCareCheckImage, 2);
        sViewsWithIds.put(R.id.itemCareCheckArrow, 3);
    }


    public ItemCareCheckBindingImpl(DataBindingComponent bindingComponent, View root
            , ImageView image
            , TextView label
    ) {
        super(bindingComponent, root, image, label);
    }

    public ItemCareCheckBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemCareCheckBindingImpl(View root, Object[] bindings) {
        // Slot 2 becomes image and slot 1 becomes label.
        this(null, root, (ImageView) bindings[2], (TextView) bindings[1]);
        // invalidateAll() at the end of the constructor overwrites this with 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareCheck Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 before requestRebind() schedules executeBindings().
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock, so a concurrent setItem() is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareCheck Item = this.item;
        java.lang.String ItemTitle = null;

        // If item is null, the title stays null and null is written to label.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read Item.title
                    ItemTitle = Item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, ItemTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings() consumes a pending setItem() or invalidateAll().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Drops any pending 0x1 in favour of 0x2; the label is still rewritten.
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
        // Ids other than 1 are rejected with false before any cast. Only an id-1 call with a model
        // that is not a UiCareCheck or null can throw ClassCastException.
        if (variableId != 1) {
            return false;
        }
        this.setItem((UiCareCheck) model);
        return true;
    }
}
