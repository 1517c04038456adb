/*
 * Fills the hotel status search item from a UiHotelStatusSearch: the model's hint goes to the
 * TextInputLayout and its title to the helper TextView. Changes are tracked in mDirtyFlags, set
 * under the lock by setSearch (bit 1) and invalidateAll (bit 2). They are consumed by
 * executeBindings, which runs once requestRebind schedules it. This class does not write the edit
 * text, so text typed there is not replaced on rebind.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusSearch;
import com.obvavan.mobileapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ItemHotelStatusSearchBindingImpl extends ItemHotelStatusSearchBinding {

    /**
     * Maps the edit text's id to slot 3 and the search icon's id to slot 4 of the mapBindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemHotelStatusSearchInputText, 3);
        sViewsWithIds.put(R.id.itemHotelStatusSearchImageView, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemHotelStatusSearchBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ItemHotelStatusSearchBindingImpl(View view, Object[] bindings) {
        // Slot order is 0 root, 1 helper text, 2 input layout, 3 edit text, 4 icon; the views
        // whose tags are cleared below are the root and the two that executeBindings writes.
        super(null, view,
                (ImageView) bindings[4], (TextInputLayout) bindings[2], (TextInputEditText) bindings[3], (TextView) bindings[1]);
        inputLayout.setTag(null);
        helperText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setSearch(UiHotelStatusSearch uiHotelStatusSearch) {
        this.search = uiHotelStatusSearch;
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
        UiHotelStatusSearch uiHotelStatusSearch = this.search;
        String hintValue = null;
        String titleValue = null;

        long dataBindingLong = 3;

        // Example: setSearch after the first pass leaves flags 1, and 1&3=1, so hint and title are
        // read again; with flags 0 nothing is touched.
        if ((dirtyFlags & dataBindingLong) != 0) {
            if (uiHotelStatusSearch != null) {
                hintValue = uiHotelStatusSearch.getHint();
                titleValue = uiHotelStatusSearch.getTitle();
            }
        }
        if ((dirtyFlags & dataBindingLong) != 0) {
            // A null model leaves both values null, which clears the hint and the helper text.
            this.inputLayout.setHint(hintValue);
            TextViewBindingAdapter.setText(this.helperText, titleValue);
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
            // Replacing the flags with 2 still matches mask 3, so the next pass rereads the
            // current model.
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
        // Every variable id is passed to setSearch and reported as handled.
        setSearch((UiHotelStatusSearch) baseBindingViewModel);
        return true;
    }
}
