/*
 * Shows a UiBookingHomeHeader in the dates and guests block. setHeader(), called directly or
 * through setVariable(), stores the header and sets a dirty bit, and invalidateAll() sets the
 * full-rebind bit. executeBindings() then reads four header values and writes the two texts and
 * the visibility of the collapsible and expand layouts. The views at slots 5 to 8 are found by id
 * and are not written by this class.
 */
package com.obvavan.mobile;

import com.obvavan.mobile.features.bookingFlow.home.headers.UiBookingHomeHeader;
import com.obvavan.mobileapp.R;

/**
 * Binds one UiBookingHomeHeader. Dirty bits: 0x1 header, 0x2 full rebind. The 0x3 mask in executeBindings()
 * accepts either.
 */
public class ViewBookingDatesGuestsBindingImpl extends ViewBookingDatesGuestsBinding {

    /**
     * The four id-mapped views have no expressions. Slots 1 to 4 are the tagged views that do, and
     * slot 0 is the root.
     */
    public static final android.util.SparseIntArray viewIndexById;
    static {
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(R.id.datesLayout, 5);
        viewIndexById.put(R.id.guestsLayout, 6);
        viewIndexById.put(R.id.showHideCtaText, 7);
        viewIndexById.put(R.id.arrowIndicator, 8);
    }
    /**
     * Layout at slot 1, declared only in this subclass; its visibility follows
     * header.showDatesGuestsContent.
     */
    public final android.widget.LinearLayout expandLayout;

    public ViewBookingDatesGuestsBindingImpl(android.view.View root) {
        // Nine slots in all: the root, four bound views and four id-mapped views.
        this(root, mapBindings(null, root, 9, null, viewIndexById));
    }
    private ViewBookingDatesGuestsBindingImpl(android.view.View root, Object[] bindings) {
        super(null, root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.collapsibleLayout.setTag(null);
        this.datesText.setTag(null);
        this.guestsText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.expandLayout = (android.widget.LinearLayout) bindings[1];
        this.expandLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, replacing the all-bits initial value of
        // mDirtyFlags.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variableId is treated as the header. A variable of another type throws
        // ClassCastException, and null is stored as a null header.
        setHeader((com.obvavan.mobile.features.bookingFlow.home.headers.UiBookingHomeHeader) variable);
        return true;
    }

    @Override
    public final void setHeader(UiBookingHomeHeader Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared in one locked step, so a setHeader() during the view
            // writes leaves a new bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // header.showHideCta
        boolean headerShowHideCta = false;
        // header.showDatesGuestsContent
        boolean headerShowDatesGuestsContent = false;
        // header.dates
        java.lang.String headerDates = null;
        // header.guests
        java.lang.String headerGuests = null;
        // header
        com.obvavan.mobile.features.bookingFlow.home.headers.UiBookingHomeHeader header = mHeader;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null header leaves both booleans false and both texts null, and these values
                // reach the views unchanged.
                if (header != null) {
                    // read header.showHideCta
                    headerShowHideCta = header.getShowHideCta();
                    // read header.showDatesGuestsContent
                    headerShowDatesGuestsContent = header.getShowDatesGuestsContent();
                    // read header.dates
                    headerDates = header.getDates();
                    // read header.guests
                    headerGuests = header.getGuests();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // showHideCta controls collapsibleLayout, and showDatesGuestsContent controls
            // expandLayout.
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.collapsibleLayout, headerShowHideCta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datesText, headerDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestsText, headerGuests);
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.expandLayout, headerShowDatesGuestsContent);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll() replaces this with 0x2, and
     * hasPendingBindings() stays true until executeBindings() clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
