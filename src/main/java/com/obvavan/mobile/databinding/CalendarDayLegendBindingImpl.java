/*
 * Concrete data binding for the calendar day legend. The public constructor maps the inflated
 * views, takes slot 0 as legendContainer, tags the root and marks the binding dirty. It binds no
 * variables or observable fields, so executeBindings only clears the dirty flags.
 */
package com.obvavan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.obvavan.mobileapp.R;

public class CalendarDayLegendBindingImpl extends CalendarDayLegendBinding {
    /**
     * Maps the seven legendText ids to binding slots 1 to 7; slot 0 is not in this table.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        CalendarDayLegendBindingImpl.viewsWithIds.put(R.id.legendText1, 1);
        CalendarDayLegendBindingImpl.viewsWithIds.put(R.id.legendText2, 2);
        CalendarDayLegendBindingImpl.viewsWithIds.put(R.id.legendText3, 3);
        CalendarDayLegendBindingImpl.viewsWithIds.put(R.id.legendText4, 4);
        CalendarDayLegendBindingImpl.viewsWithIds.put(R.id.legendText5, 5);
        CalendarDayLegendBindingImpl.viewsWithIds.put(R.id.legendText6, 6);
        CalendarDayLegendBindingImpl.viewsWithIds.put(R.id.legendText7, 7);
    }

    /**
     * Pending-change flags, read and written under synchronized(this); a nonzero value makes
     * hasPendingBindings true.
     */
    public long mDirtyFlags;

    public CalendarDayLegendBindingImpl(DataBindingComponent component, View root, LinearLayout legendContainer) {
        super(component, root, legendContainer);
    }

    public CalendarDayLegendBindingImpl(View root) {
        // 8 is the size of the bindings array: slot 0 plus the seven mapped ids.
        this(root, mapBindings(null, root, 8, null, viewsWithIds));
    }

    private CalendarDayLegendBindingImpl(View root, Object[] bindings) {
        this(null, root, (LinearLayout) bindings[0]);
        // All bits are set dirty, the container's tag is cleared, and the root is tagged with this
        // binding. invalidateAll then sets the flags to 1 and requests a rebind.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the pending flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pending change, then calls requestRebind() after the lock is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object contact, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Returns true for any variable id without storing the model.
        return true;
    }
}
