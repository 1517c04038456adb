/*
 * Binds a day-strip row by copying the title of a UiItineraryDayStrip into a text view. setData
 * and invalidateAll set bits in mDirtyFlags, and executeBindings consumes them under a lock on
 * this. It applies the title only when bit 0x1 or 0x2 is set.
 */
package com.obvavan.mobile;

import android.view.View;

public class ItemEndlessItineraryReservationDayStripBindingImpl extends ItemEndlessItineraryReservationDayStripBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two slots are used, both found from binding tags: the LinearLayout root at 0 and
        // the TextView at 1.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public ItemEndlessItineraryReservationDayStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEndlessItineraryReservationDayStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets the text even if no
        // data has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable; any other id is ignored and returns false.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryDayStrip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryDayStrip Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks new data. requestRebind schedules executeBindings rather than updating
            // the text right away.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags under one lock lets a concurrent setData
            // schedule a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryDayStrip data = mData;
        java.lang.String dataTitle = null;

        // With data null the title stays null, so the text view is cleared rather than keeping the
        // previous row's title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
