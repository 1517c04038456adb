/*
 * Writes a UiResiItinerary into the row: the title, date-time, type and description texts, plus
 * the visibility of the description, the first divider and the top timeline line. setItinerary()
 * and invalidateAll() set dirty bits under the object lock and request a rebind. executeBindings()
 * takes and clears the bits under the same lock and, if any were set, reads the itinerary once and
 * writes all six bound views. The private constructor maps 38 slots and places 27 of them into
 * base-class fields by index.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiItinerary;

public class ResiItineraryItemBindingImpl extends ResiItineraryItemBinding  {

    /**
     * These ids fill slots 7–37. Slot 0 is the root and slots 1–6 are the views written in executeBindings().
     * The slot count of 38 passed below must stay above 37.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.circle, 7);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.bottomLine, 8);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.icon, 9);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.status, 10);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.dividerSecond, 11);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.details, 12);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.verticalGuideline, 13);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.vendorKey, 14);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.vendorBarrier, 15);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.numberOfGuestsKey, 16);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.numberOfGuestsBarrier, 17);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.activityTourStartTimeKey, 18);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.activityTourStartTimeBarrier, 19);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.durationKey, 20);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.durationBarrier, 21);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.pickupLocationKey, 22);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.pickupLocationBarrier, 23);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.pickupTimeKey, 24);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.pickupTimeBarrier, 25);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.dropOffLocationKey, 26);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.dropOffLocationBarrier, 27);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.totalCostKey, 28);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.verticalBarrier, 29);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.vendorValue, 30);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.numberOfGuestsValue, 31);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.activityTourStartTimeValue, 32);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.durationValue, 33);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.pickupLocationValue, 34);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.pickupTimeValue, 35);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.dropOffLocationValue, 36);
        sViewsWithIds.put(com.obvavan.mobileapp.R.id.totalCostValue, 37);
    }

    // bit 0: bound itinerary changed, bit 1: full rebind requested
    public long instanceDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long instanceDirtyFlags;
        // Read-and-clear happens in one locked block, so a setItinerary() that runs while the
        // views are being written sets bit 0 again and schedules another pass.
        synchronized (this) {
            instanceDirtyFlags = this.instanceDirtyFlags;
            this.instanceDirtyFlags = 0L;
        }

        UiResiItinerary itinerary = this.itinerary;

        boolean dividerVisible = false;
        boolean topLineVisible = false;

        String itineraryTitle = null;
        String itineraryDateTime = null;
        String typeTitle = null;
        String itineraryDescription = null;

        // Mask 3 covers bit 0 (new itinerary) and bit 1 (invalidateAll). Either one rewrites every
        // view, since there is only one variable.
        if ((instanceDirtyFlags & 3L) != 0L) {
            if (itinerary != null) {
                itineraryTitle = itinerary.getTitle();
                itineraryDateTime = itinerary.getDisplayDateTime();
                // With no itinerary, topLineVisible stays false and the top line is hidden.
                topLineVisible = itinerary.isNotFirstItem();
                itineraryDescription = itinerary.getDescription();
                typeTitle = itinerary.getType();
            }
            // Only an empty description hides the views. "" gives isEmpty true, which the flip
            // makes false, so description and dividerFirst are hidden. null leaves the flag false,
            // which the flip makes true, so both are shown with no text.
            if (itineraryDescription != null) {
                dividerVisible = itineraryDescription.isEmpty();
            }
            dividerVisible ^= true;
        }

        if ((instanceDirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(description, itineraryDescription);
            BindingAdaptersKt.setVisible(description, dividerVisible);
            TextViewBindingAdapter.setText(dateTime, itineraryDateTime);
            // dividerFirst shares the description's flag, so the divider appears exactly when the
            // description view does.
            BindingAdaptersKt.setVisible(dividerFirst, dividerVisible);
            TextViewBindingAdapter.setText(title, itineraryTitle);
            BindingAdaptersKt.setVisible(topLine, topLineVisible);
            TextViewBindingAdapter.setText(type, typeTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.instanceDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.instanceDirtyFlags = 2L;
        }
        requestRebind();
    }


    private ResiItineraryItemBindingImpl(View root, Object[] values) {
        // Slot to field for the bound views: topLine 1, dateTime 2, type 3, title 4, dividerFirst
        // 5, description 6. The rest come from sViewsWithIds, e.g. bottomLine 8, icon 9, status
        // 10, dividerSecond 11, details 12. Slots 7, 13 and the odd slots 15–29 are mapped but not
        // passed here.
        super(null, root, (TextView) values[18], (TextView) values[32], (View) values[8], (TextView) values[6],
                (ConstraintLayout) values[12], (TextView) values[2], (View) values[5], (View) values[11],
                (TextView) values[26], (TextView) values[36], (TextView) values[20], (TextView) values[33],
                (AppCompatImageView) values[9], (TextView) values[16], (TextView) values[31], (TextView) values[22],
                (TextView) values[34], (TextView) values[24], (TextView) values[35], (TextView) values[10],
                (TextView) values[4], (View) values[1], (TextView) values[28], (TextView) values[37],
                (TextView) values[3], (TextView) values[14], (TextView) values[30]);

        // The tags on the root and the six bound views are cleared once mapping is done.
        description.setTag(null);
        dateTime.setTag(null);
        dividerFirst.setTag(null);
        ((ConstraintLayout) values[0]).setTag(null);
        title.setTag(null);
        topLine.setTag(null);
        type.setTag(null);

        setRootTag(root);
        // Marks a full rebind, so the first executeBindings() writes all seven bound views.
        invalidateAll();
    }

    public ResiItineraryItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 38, null, sViewsWithIds));
    }

    @Override
    public final void setItinerary(UiResiItinerary itinerary) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings() reads the field after taking the bits.
        this.itinerary = itinerary;
        synchronized (this) {
            this.instanceDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not checked, and any value that is not a UiResiItinerary throws
        // ClassCastException; the return is always true.
        setItinerary((UiResiItinerary) variable);
        return true;
    }

}
