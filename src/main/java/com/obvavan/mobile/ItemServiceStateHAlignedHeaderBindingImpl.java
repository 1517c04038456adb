/*
 * Binds the header row's title text. setItem stores the item, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings swaps the mask for zero under the lock. When either
 * bit is set, it writes the item's title, or null for a null item, to headerText.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHAlignedHeader;
import com.obvavan.mobileapp.R;

public class ItemServiceStateHAlignedHeaderBindingImpl extends ItemServiceStateHAlignedHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places the view with this id at slot 2 of the three-slot array; the constructor casts
        // only slots 0 and 1.
        sViewsWithIds.put(R.id.itemCareStateHAlignedArrow, 2);
    }

    /**
     * 0x1 means the item changed and 0x2 means a full rebind; either one triggers the title write.
     * The three-argument constructor leaves the mask at 0.
     */
    public long mDirtyFlags;

    public ItemServiceStateHAlignedHeaderBindingImpl(DataBindingComponent _bindingComponent, View root,
            TextView headerText) {
        super(_bindingComponent, root, headerText);
    }

    public ItemServiceStateHAlignedHeaderBindingImpl(View root) {
        // Three slots: 0 is the root, 1 is the header text and 2 is the view found by id.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemServiceStateHAlignedHeaderBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1]);
        // -1 marks every bit until invalidateAll below replaces it with 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The write below uses the same 0x3 test, so this null default reaches headerText only
        // when the item is null.
        String title = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UiServiceStateHAlignedHeader item = this.item;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so the title is
        // read and written; a later pass with mask 0 leaves headerText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                title = (item) != null ? item.getTitle() : null;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1; 0x2 alone still passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variables) {
        // A non-null value of another type fails the cast before setItem runs.
        setItem((UiServiceStateHAlignedHeader) variables);
        return true;
    }

    @Override
    public final void setItem(UiServiceStateHAlignedHeader item) {
        // The item is stored before the bit is set, so a pass that sees 0x1 reads this item.
        this.item = item;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll() next to the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding with property id 1.
        notifyPropertyChanged(1);
        requestRebind();
    }

}
