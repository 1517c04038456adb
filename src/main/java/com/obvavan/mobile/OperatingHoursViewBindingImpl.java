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

/**
 * Binds an OperatingHours object's day and hours onto two TextViews. The guideline has an ID but
 * nothing is bound to it.
 */
public class OperatingHoursViewBindingImpl extends OperatingHoursViewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set (-1), so e() reports pending work before any setter runs.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;

    static {
        sViewsWithIds.put(R.id.verticalGuideline, 3);
    }

    public OperatingHoursViewBindingImpl(View view) {
        // Four slots: the root at 0, the day view at 1, the hours view at 2, and the guideline at
        // 3, taken from sViewsWithIds.
        Object[] bindings = ViewDataBinding.i(view, 4, null, sViewsWithIds);
        TextView hoursView = (TextView) bindings[2];
        Guideline verticalGuideline = (Guideline) bindings[3];
        super(null, view, hoursView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        hoursText.setTag(null);
        o(view);
        // Forces the first pass of b() to bind both texts.
        g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Bit 2 marks a full rebind; b() masks with 3, so 2 & 3 = 2 still rebinds.
            this.mDirtyFlags = 2L;
        }
        l();
    }

    @Override
    public final boolean j( int localFieldId, int sourceId, Object object ) {
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        String day = null;
        String hours = null;

        synchronized (this) {
            // Read and cleared under the lock, so a setter that runs during this pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OperatingHours operatingHoursObj = operatingHours;
        long dirtyFlagsAndOperatingHoursObj = (dirtyFlags & 3L);
        if (dirtyFlagsAndOperatingHoursObj != 0L) {
            // A null object leaves day and hours null, so both texts are cleared.
            if (operatingHoursObj != null) {

                // read operatingHours.day
                day = operatingHoursObj.day;
                // read operatingHours.hours
                hours = operatingHoursObj.hours ;
            }
        }
        if (dirtyFlagsAndOperatingHoursObj != 0L) {
            TextViewBindingAdapter.a(this.mboundView1, day);
            TextViewBindingAdapter.a(this.hoursText, hours);
        }
    }

    @Override
    public final void setOperatingHours(OperatingHours OperatingHours) {
        this.operatingHours = OperatingHours;
        synchronized(this) {
            // Bit 1 marks the object as changed; 1 & 3 = 1 triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        a(2);
        l();
    }
    @Override
    public final boolean p( BaseBindingViewModel vm) {
        // Accepts no model here: it returns false and stores nothing.
        return false;
    }
}
