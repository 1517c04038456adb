/*
 * Writes the hotel title and overall status of a UiHotelStatusSummaryItem into the title and value
 * TextViews of a summary row. setSummary records bit 1 and invalidateAll bit 2 in mDirtyFlags
 * under the lock, and each then calls requestRebind. executeBindings takes the flags and, when
 * either bit is set, reads both strings from the model and applies them. The summary LinearLayout,
 * arrow and scroll view are located but not written here.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusSummaryItem;
import com.obvavan.mobileapp.R;

public class ItemHotelStatusSummaryBindingImpl extends ItemHotelStatusSummaryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Three views without binding tags are found by id: the arrow (slot 3), the scroll view
        // (slot 4) and the summary LinearLayout (slot 5).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemHotelStatusSummaryArrow, 3);
        sViewsWithIds.put(R.id.itemHotelStatusSummaryScrollView, 4);
        sViewsWithIds.put(R.id.itemHotelStatusSummaryLayout, 5);
    }

    public long mDirtyFlags = -1L;

    public ItemHotelStatusSummaryBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ItemHotelStatusSummaryBindingImpl(View view, Object[] bindings) {
        // Slot 1 is the title, slot 2 the value and slot 5 the layout passed to the base class;
        // slot 0 is the root ConstraintLayout.
        super(null, view,
                (TextView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[2]);
        ImageView arrowView = (ImageView) bindings[3];
        HorizontalScrollView scrollView = (HorizontalScrollView) bindings[4];
        titleText.setTag(null);
        valueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setSummary(UiHotelStatusSummaryItem uiHotelStatusSummaryItem) {
        this.summary = uiHotelStatusSummaryItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under one lock keeps a concurrent setSummary's bit for
            // the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiHotelStatusSummaryItem uiHotelStatusSummaryItem = this.summary;
        String allOperationalValue = null;
        String hotelTitleValue = null;

        long dataBindingLong = 3;

        if ((dirtyFlags & dataBindingLong) != 0) {
            if (uiHotelStatusSummaryItem != null) {
                // The overall status goes to valueText and the hotel title to titleText.
                allOperationalValue = uiHotelStatusSummaryItem.getOverallStatus();
                hotelTitleValue = uiHotelStatusSummaryItem.getHotelTitle();
            }
        }
        if ((dirtyFlags & dataBindingLong) != 0) {
            TextViewBindingAdapter.setText(this.titleText, hotelTitleValue);
            // Example: with flags 1 from a later setSummary, 1&3=1, so both views are rewritten;
            // with a null model both are cleared.
            TextViewBindingAdapter.setText(this.valueText, allOperationalValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 2, which matches mask 3 and forces both views to be rewritten from
            // the current model.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // Every variable id is passed to setSummary and reported as handled.
        setSummary((UiHotelStatusSummaryItem) baseBindingViewModel);
        return true;
    }
}
