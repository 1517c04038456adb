/*
 * Finds the guest selection views by id and hands them to the base class, keeping only the
 * dirty-flag bookkeeping that ViewDataBinding expects. The constructor maps nine ids to slots 1 to
 * 9, clears the root's tag and calls invalidateAll(). That leaves the mask at 2 until the first
 * executeBindings() sets it to 0.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.guestSelection.GuestSelectionViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.CloseButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds no data. executeBindings() only clears the dirty flags, so every view is filled outside this class.
 */
public class GuestSelectionBindingImpl extends GuestSelectionBinding {

    /**
     * Every view this binding holds is found by id, so slots 1 to 9 all come from this table.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_INDEX.put(R.id.upNavButton, 1);
        VIEW_ID_INDEX.put(R.id.title, 2);
        VIEW_ID_INDEX.put(R.id.topDivider, 3);
        VIEW_ID_INDEX.put(R.id.recyclerView, 4);
        VIEW_ID_INDEX.put(R.id.bottomDivider, 5);
        VIEW_ID_INDEX.put(R.id.bottomCard, 6);
        VIEW_ID_INDEX.put(R.id.promoCode, 7);
        VIEW_ID_INDEX.put(R.id.checkRates, 8);
        VIEW_ID_INDEX.put(R.id.errorLayout, 9);
    }

    public GuestSelectionBindingImpl(View root) {
        // Ten slots, 0 to 9, so the highest mapped index, 9, fits.
        this(root, mapBindings(null, root, 10, null, VIEW_ID_INDEX));
    }

    private GuestSelectionBindingImpl(View root, Object[] bindings) {
        // Slots are cast and passed in the parent constructor's order: 3 top divider, 8 check
        // rates button, 7 promo code, 4 list, 2 title, 5 bottom divider, 1 close button, 9 error
        // layout.
        this(null, root, (View) bindings[3], (Button) bindings[8], (TextInputEditText) bindings[7], (RecyclerView) bindings[4], (TextView) bindings[2], (View) bindings[5], (CloseButton) bindings[1], (View) bindings[9]);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Any value is cast to GuestSelectionViewModel, so another type throws ClassCastException
        // and null passes the cast. true is then returned for every id.
        GuestSelectionViewModel guestSelectionViewModel = (GuestSelectionViewModel) viewModel;
        return true;
    }

    public GuestSelectionBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        View topDivider,
        Button checkRatesButton,
        TextInputEditText promoCodeInput,
        RecyclerView recyclerView,
        TextView titleText,
        View bottomDivider,
        CloseButton upNavButton,
        View errorLayout
    ) {
        super(bindingComponent, root, topDivider, checkRatesButton, promoCodeInput, recyclerView, titleText, bottomDivider, upNavButton, errorLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work only between a flag change and the next executeBindings(). Right
        // after construction it is true, because the mask is 2.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets 0x2 so that hasPendingBindings() reports pending work until the next executeBindings() call.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
