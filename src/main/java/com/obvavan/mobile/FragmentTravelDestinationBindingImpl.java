/*
 * Maps the travel destination list's two views by ID into slots and hands them to the superclass.
 * A full invalidate marks the binding dirty until executeBindings() clears it, and
 * hasPendingBindings() reports that state.
 */
package com.obvavan.mobile;

import android.view.View;
import com.obvavan.style.widgets.views.TopNavigationBar;
import androidx.recyclerview.widget.RecyclerView;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

/**
 * Nothing is bound here: executeBindings() only clears the flags, onFieldChange() ignores every change, and setVariable() accepts any
 * model without casting or keeping it.
 */
public class FragmentTravelDestinationBindingImpl extends FragmentTravelDestinationBinding {

    /**
     * Slot 0, the root, comes from the layout's binding tag, and the IDs fill slots 1 and 2,
     * giving the 3-slot array in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.travelDestinationListTopNavBar, 1);
        sViewsWithIds.put(R.id.travelDestinationRecyclerView, 2);
    }

    public long mDirtyFlags;

    public FragmentTravelDestinationBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, androidx.recyclerview.widget.RecyclerView travelDestinationRecyclerView, com.obvavan.style.widgets.views.TopNavigationBar travelDestinationListTopNavBar) {
        super(root, bindingComponent, travelDestinationRecyclerView, travelDestinationListTopNavBar);
    }

    public FragmentTravelDestinationBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentTravelDestinationBindingImpl(View root, Object[] bindings) {
        // Root is passed first to match the superclass constructor's parameter order.
        this(root, null, (RecyclerView) bindings[2], (TopNavigationBar) bindings[1]);
        // The -1 is replaced by 1 in invalidateAll() below, so hasPendingBindings() reports true
        // until the first executeBindings().
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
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
            // Any nonzero value marks a pending rebind. 1 is enough, since executeBindings() does
            // not inspect the bits.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return true;
    }
}
