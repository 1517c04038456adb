/*
 * View-only binding for the floor plan layout. It locates four views by ID and hands them to the
 * base class. Its dirty-flag methods keep the usual data-binding lifecycle, but executeBindings
 * writes nothing to any view and only clears the flags.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

public class FragmentFloorPlanBindingImpl extends FragmentFloorPlanBinding {

    /**
     * Slots 1 to 4 hold the title, back arrow, divider and image. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleText, 1);
        viewIdMap.put(R.id.backArrowButton, 2);
        viewIdMap.put(R.id.topDivider, 3);
        viewIdMap.put(R.id.floorPlanImage, 4);
    }

    public long dirtyFlags;

    public FragmentFloorPlanBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backArrowButton, ImageView floorPlanImage, TextView titleText, View topDivider) {
        super(bindingComponent, root, backArrowButton, floorPlanImage, titleText, topDivider);
    }

    public FragmentFloorPlanBindingImpl(View root) {
        // The 5 is the array size: the highest slot, 4, plus one.
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private FragmentFloorPlanBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[1], (View) bindings[3]);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // invalidateAll replaces the -1 with 0x1, so hasPendingBindings reports true until the
        // first bind clears it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so a bind only resets the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Returns true for every variableId without storing the model, so setting any variable has
        // no effect on the views.
        return true;
    }

}
