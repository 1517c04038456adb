/*
 * Concrete binding for the selected-offer view. It locates the views and keeps the standard
 * dirty-bit bookkeeping but writes no values to them.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import com.obvavan.mobileapp.R;

/**
 * Nothing is bound from data. executeBindings() only clears the dirty bits, so the views keep whatever the
 * layout or other code sets.
 */
public class ViewBookingSelectedOfferBindingImpl extends ViewBookingSelectedOfferBinding {

    /**
     * Maps the three child views by id to slots 1 to 3; only the root, at slot 0, is tagged.
     */
    public static final android.util.SparseIntArray viewIndexById;
    static {
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(R.id.offerIcon, 1);
        viewIndexById.put(R.id.offerClose, 2);
        viewIndexById.put(R.id.offerText, 3);
    }

    public ViewBookingSelectedOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.ImageView offerIcon, android.widget.TextView offerText) {
        super(bindingComponent, root, offerIcon, offerText);
    }

    public ViewBookingSelectedOfferBindingImpl(View root) {
        // Requests four slots: the root plus the three id-mapped views.
        this(root, mapBindings(null, root, 4, null, viewIndexById));
    }

    private ViewBookingSelectedOfferBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[2], (TextView) bindings[3]);
        // Replaced at once by invalidateAll(), which leaves 2, so hasPendingBindings() is true
        // from construction until the first executeBindings().
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        com.obvavan.mobile.features.bookingFlow.home.headers.UiBookingHomeHeader headerModel = (com.obvavan.mobile.features.bookingFlow.home.headers.UiBookingHomeHeader) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, and it ends the pending state that
            // hasPendingBindings() reports.
            mDirtyFlags = 0;
        }
    }
    /**
     * Defaults to 0. Only the private constructor sets it, so the public constructor on its own
     * leaves it at 0.
     */
    public long mDirtyFlags;
}
