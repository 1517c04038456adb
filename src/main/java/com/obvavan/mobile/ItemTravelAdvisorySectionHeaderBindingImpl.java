/*
 * Binds a travel-advisory section header row. setItem stores the item, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings swaps the mask for zero under the lock. When
 * either bit is set, it writes the item's destination title to titleText and its status to
 * descriptionText, or null to both for a null item.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.UiTravelAdvisorySectionHeader;

public class ItemTravelAdvisorySectionHeaderBindingImpl extends ItemTravelAdvisorySectionHeaderBinding {
    /**
     * 0x1 means the item changed and 0x2 means a full rebind. The four-argument constructor leaves
     * the mask at 0, so hasPendingBindings is false until a bit is set.
     */
    public long mDirtyFlags;

    public ItemTravelAdvisorySectionHeaderBindingImpl(DataBindingComponent _bindingComponent, View root,
            TextView titleText, TextView descriptionText) {
        super(_bindingComponent, root, titleText, descriptionText);
    }

    public ItemTravelAdvisorySectionHeaderBindingImpl(View root) {
        // Three slots with no id map: 0 is the root, 1 is the title and 2 is the description.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ItemTravelAdvisorySectionHeaderBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        // -1 marks every bit until invalidateAll below replaces it with 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String description = null;

        String title = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UiTravelAdvisorySectionHeader item = this.item;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so both texts
        // are read and written; a pass with mask 0 leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                // The description view shows the item's status, and the title view its destination
                // title.
                description = (item) != null ? item.getStatus() : null;
                title = (item) != null ? item.getDestinationTitle() : null;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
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
        setItem((UiTravelAdvisorySectionHeader) variables);
        return true;
    }

    @Override
    public final void setItem(UiTravelAdvisorySectionHeader item) {
        // The item is stored before the bit is set, so a pass that sees 0x1 reads this item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding with property id 1.
        notifyPropertyChanged(1);
        requestRebind();
    }

}
