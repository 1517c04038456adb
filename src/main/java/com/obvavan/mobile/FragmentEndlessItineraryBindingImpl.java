/*
 * Implements the endless-itinerary binding by mapping the inflated view tree into an index array
 * and passing typed entries to the base constructor. setData only stores the view model,
 * setVariable forwards variable ID 1 to it, and executeBindings just clears the dirty flags. As a
 * result, this class writes no view-model values into views.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEndlessItineraryBindingImpl extends FragmentEndlessItineraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 0 and 1 are not listed; per
        // the casts below they hold the root swipe-refresh layout and an inner ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.endlessItineraryNoRequestsView, 2);
        sViewsWithIds.put(R.id.endlessItineraryBackgroundImage, 3);
        sViewsWithIds.put(R.id.endlessItineraryNoStayView, 4);
        sViewsWithIds.put(R.id.endlessItineraryRecyclerView, 5);
        sViewsWithIds.put(R.id.endlessItineraryHeaderRecyclerView, 6);
        sViewsWithIds.put(R.id.endlessItineraryProgress, 7);
        sViewsWithIds.put(R.id.endlessItineraryBackButton, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentEndlessItineraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the seven IDs above fill slots 2 to 8, plus unlisted slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEndlessItineraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Slot 2 is wrapped with the included
        // layout's own bind, or left null if mapBindings found no view there.
        super(bindingComponent, root, 0
            , (com.obvavan.style.paintcode.buttons.LeftArrowButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (bindings[2] != null) ? com.obvavan.mobile.databinding.FragmentItineraryNoReservationBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obvavan.mobile.widget.CustomSwipeToRefresh) bindings[0]
            );
        // Clearing these tags frees them for normal use. setRootTag then stores this binding on
        // the root so it can be found from the view later.
        this.endlessItinerarySwipeRefreshLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a single dirty bit. requestRebind schedules executeBindings, which resets
                // the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 1 is recognised. Any other ID returns false, telling the caller the variable
        // does not belong to this layout.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryViewModel Data) {
        // Stores the model without setting a dirty flag or requesting a rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
