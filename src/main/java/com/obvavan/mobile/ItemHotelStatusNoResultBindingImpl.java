/*
 * Shows the title of a UiHotelStatusNoResult in the message TextView. setNoResult stores the
 * model, sets bit 1 of mDirtyFlags under the lock and asks for a rebind. executeBindings swaps the
 * flags to zero and, if bit 1 or the full-invalidation bit 2 is set, copies the model's title into
 * the view, or null when no model is set.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusNoResult;

public class ItemHotelStatusNoResultBindingImpl extends ItemHotelStatusNoResultBinding {

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ItemHotelStatusNoResultBindingImpl(View view) {
        // Two slots: 0 is the root ConstraintLayout and 1 the message text; no views are looked up
        // by id.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private ItemHotelStatusNoResultBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setNoResult(UiHotelStatusNoResult uiHotelStatusNoResult) {
        this.noResult = uiHotelStatusNoResult;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiHotelStatusNoResult uiHotelStatusNoResult = this.noResult;
        String titleValue = null;

        // Mask 3 is bit 1 (model set) combined with bit 2 (invalidate all); either one triggers
        // the update.
        long dataBindingLong = 3;

        if ((dirtyFlags & dataBindingLong) != 0) {
            if (uiHotelStatusNoResult != null) {
                titleValue = uiHotelStatusNoResult.getTitle();
            }
        }
        if ((dirtyFlags & dataBindingLong) != 0) {
            // Example: the flags are 2 after construction, and 2&3=2, so the view is written even
            // with a null model and shows no text.
            TextViewBindingAdapter.setText(this.messageText, titleValue);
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
            // Replaces rather than ORs, which drops a pending model bit; mask 3 still matches 2,
            // so the model is read on the next pass anyway.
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
        // Only the noResult variable (id 1) is handled here; other ids return false. A null model
        // passes the cast and clears the message.
        if (1 == variableId) {
            setNoResult((UiHotelStatusNoResult) baseBindingViewModel);
            return true;
        }
        return false;
    }
}
