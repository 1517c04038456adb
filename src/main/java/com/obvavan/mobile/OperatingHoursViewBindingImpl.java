/*
 * Binds an OperatingHours value into a ConstraintLayout row: the day string goes to the first
 * bound TextView and the hours string to hoursText. setOperatingHours stores the value, sets dirty
 * bit 1 and asks for a rebind, and invalidateAll sets bit 2. executeBindings copies and clears the
 * flags under the lock and pushes both strings when either bit is set. Setters and the binding
 * pass share the flags, so every read and write of them happens inside synchronized(this).
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.widget.OperatingHours;
import com.obvavan.mobileapp.R;

public class OperatingHoursViewBindingImpl extends OperatingHoursViewBinding  {

    /**
     * Only the guideline is found by id, at slot 3 of the array from mapBindings; slots 0 to 2 are
     * read by index in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set (-1), so hasPendingBindings() reports pending work before any setter runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Shows the day string; taken from slot 1 in the constructor.
     */
    public final TextView mboundView1;

    static {
        sViewsWithIds.put(R.id.verticalGuideline, 3);
    }

    public OperatingHoursViewBindingImpl(View view) {
        // Four slots: 0 is the root, 1 the day text, 2 the hours text and 3 the guideline.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private OperatingHoursViewBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        hoursText.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(view);
        // Forces the first pass of executeBindings() to bind both texts.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; executeBindings() masks with 3, so 2 & 3 = 2 still rebinds.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String day = null;
        String hours = null;

        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OperatingHours operatingHoursObj = operatingHours;
        // Only bit 1 (setter) and bit 2 (invalidateAll) are used: after construction 2 & 3 = 2,
        // and after a later setOperatingHours 1 & 3 = 1, so both rebind.
        long dirtyFlagsAndOperatingHoursObj = (dirtyFlags & 3L);
        if (dirtyFlagsAndOperatingHoursObj != 0L) {
            // With a null value both strings stay null, and both TextViews are given null text
            // rather than keeping their old text.
            if (operatingHoursObj != null) {

                // read operatingHours.day
                day = operatingHoursObj.getDay();
                // read operatingHours.hours
                hours = operatingHoursObj.getHours() ;
            }
        }
        if (dirtyFlagsAndOperatingHoursObj != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, day);
            TextViewBindingAdapter.setText(this.hoursText, hours);
        }
    }

    @Override
    public final void setOperatingHours(OperatingHours OperatingHours) {
        // The value is stored before the flag is set, so the pass it triggers reads the new value.
        this.operatingHours = OperatingHours;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property id 2 changed, then schedules the binding
        // pass.
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object vm) {
        // Returns false for every id and stores nothing, so the value reaches this binding only
        // through setOperatingHours.
        return false;
    }
}
