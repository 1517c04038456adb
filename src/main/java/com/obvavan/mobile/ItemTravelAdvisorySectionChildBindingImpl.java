/*
 * Binds a travel-advisory section child row. setItem stores the item, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings swaps the mask for zero under the lock. When
 * either bit is set, it reads the item's indicator and description, paints the card's background
 * with the indicator as a color and writes the description text. A null item yields color 0 and
 * null text.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.UiTravelAdvisorySectionChild;
import com.obvavan.mobileapp.R;

public class ItemTravelAdvisorySectionChildBindingImpl extends ItemTravelAdvisorySectionChildBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two views are located by id, at slots 3 and 4 of the five-slot array.
        sViewsWithIds.put(R.id.travelAdvisorySectionChildTopLine, 3);
        sViewsWithIds.put(R.id.travelAdvisorySectionChildDescription, 4);
    }

    /**
     * 0x1 means the item changed and 0x2 means a full rebind; the six-argument constructor leaves
     * the mask at 0.
     */
    public long mDirtyFlags;

    public ItemTravelAdvisorySectionChildBindingImpl(DataBindingComponent _bindingComponent, View root,
            TextView travelAdvisorySectionChildTopLine, CardView travelAdvisoryRootView,
            TextView travelAdvisorySectionChildDescription, View travelAdvisorySectionChildTopLineDividerBottom) {
        super(_bindingComponent, root, travelAdvisorySectionChildTopLine, travelAdvisoryRootView,
                travelAdvisorySectionChildDescription, travelAdvisorySectionChildTopLineDividerBottom);
    }

    public ItemTravelAdvisorySectionChildBindingImpl(View root) {
        // Five slots: 0 is the root, and slots 1 to 4 are cast by the private constructor in the
        // order 4, 2, 1, 3.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ItemTravelAdvisorySectionChildBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[4], (CardView) bindings[2], (TextView) bindings[1], (View) bindings[3]);
        // -1 marks every bit until invalidateAll below replaces it with 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The write below uses the same 0x3 test, so this 0 reaches the card only when the item is
        // null.
        int backgroundColor = 0;

        String description = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UiTravelAdvisorySectionChild item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                // The indicator is used directly as an ARGB color int. For example, 0xFFFF0000
                // paints the card opaque red, and a null item gives 0, which is fully transparent.
                backgroundColor = (item) != null ? item.getIndicator() : 0;
                description = (item) != null ? item.getDescription() : null;
            }
        }

        // Example: after setItem the mask is 0x1, and 0x1 & 0x3 = 0x1, so both the card color and
        // the text are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            this.travelAdvisoryRootView.setCardBackgroundColor(backgroundColor);
            TextViewBindingAdapter.setText(this.travelAdvisorySectionChildDescription, description);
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
        setItem((UiTravelAdvisorySectionChild) variables);
        return true;
    }

    @Override
    public final void setItem(UiTravelAdvisorySectionChild item) {
        // The item is stored before the bit is set, so a pass that sees 0x1 reads this item.
        this.item = item;
        synchronized (this) {
            // OR keeps a pending full rebind from invalidateAll().
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding with property id 1.
        notifyPropertyChanged(1);
        requestRebind();
    }

}
