/*
 * Shows a UiCareFindServiceStatePreview's view-more text in the description view of a preview row.
 * mapBindings locates the views once, and the constructor stores them and marks the binding dirty.
 * setItem and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears the bits, reads the item if one is set, and writes the text.
 * The layout view is kept for callers but is never written here.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreview;
import com.obvavan.mobileapp.R;

public class ItemCareFindServiceStatePreviewBindingImpl extends ItemCareFindServiceStatePreviewBinding {

    /**
     * Two ids map to slots 2 and 3. Slot 2 becomes the layout field. Slot 3, the arrow, is located
     * by mapBindings but stored in no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemCareFindStatePreViewLayout, 2);
        sViewsWithIds.put(R.id.itemCareFindStatePreViewMoreArrow, 3);
    }

    public ItemCareFindServiceStatePreviewBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout layout,
            TextView description) {
        super(bindingComponent, root, layout, description);
    }

    public ItemCareFindServiceStatePreviewBindingImpl(View root) {
        // Four slots: 0 is the root, 1 the tagged description view, and 2 and 3 the views named in
        // sViewsWithIds.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemCareFindServiceStatePreviewBindingImpl(View root, Object[] bindings) {
        // Slot 2 must be a LinearLayout and slot 1 a TextView, or these casts fail at
        // construction.
        this(null, root, (LinearLayout) bindings[2], (TextView) bindings[1]);
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; the 0x2 value alone still makes executeBindings() rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variable id is accepted and routed to setItem after a cast, and the call always
        // reports true.
        setItem((UiCareFindServiceStatePreview) model);
        return true;
    }

    @Override
    public final void setItem(com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreview Item) {
        // A null item is allowed; the next bind then passes null text to the description view.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the field zeroed in one locked step, so bits set
            // afterwards survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreview item = mItem;
        java.lang.String itemViewMoreText = null;

        // Example: after construction (0x2) and one setItem (0x1) the flags are 0x3. 0x3 & 0x3 is
        // nonzero, so the text is set once and the flags are back to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.viewMoreText
                    itemViewMoreText = item.getViewMoreText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description view gets viewMoreText, or null when no item is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemViewMoreText);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 rebind everything
    public long mDirtyFlags;
}
