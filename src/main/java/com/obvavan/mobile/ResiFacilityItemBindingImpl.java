/*
 * Writes a UiResiFacility into the facility item: text into subtitle (the facility title),
 * description and hoursTitle (the location), a list into the operating-hours widget, and
 * visibility for four views. setFacility() or invalidateAll() set a dirty bit under the object
 * lock and request a rebind. executeBindings() later takes and clears the bits under the same lock
 * and, if either bit was set, reads the facility once and writes every bound view. The private
 * constructor receives the views found by mapBindings() and places them into the base class fields
 * by slot number.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiFacility;
import com.obvavan.mobile.widget.OperatingHoursView;
import com.obvavan.mobileapp.R;

import java.util.List;

public class ResiFacilityItemBindingImpl extends ResiFacilityItemBinding  {

    /**
     * Only these three id-only views get slots 7–9. Slot 0 is the root and slots 1–6 are the views
     * written in executeBindings(). The slot count of 10 passed below must stay above 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 7);
        sViewsWithIds.put(R.id.button, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    // bit 0: bound facility changed, bit 1: full rebind requested
    public long instanceDirtyFlags = -1L;


    @Override
    public final void executeBindings() {
        long instanceDirtyFlags;
        // Reading and zeroing the flags in one locked block means a setFacility() that runs during
        // the view writes leaves bit 0 set for the next pass instead of being erased.
        synchronized (this) {
            instanceDirtyFlags = this.instanceDirtyFlags;
            this.instanceDirtyFlags = 0L;
        }
        UiResiFacility facility = this.facility;

        boolean descriptionVisible = false;
        boolean locationVisible = false;
        boolean hoursVisible = false;

        String facilityTitle = null;
        String location = null;
        String facilityDescription = null;
        List hours = null;

        if ((instanceDirtyFlags & 3L) != 0L) {

            if (facility != null) {
                facilityTitle = facility.getTitle();
                facilityDescription = facility.getDescription();
                location = facility.getLocation();
                hours = facility.getOperatingHours();
            }

            // Null and empty differ here: a null description, location or hours list counts as
            // defined, so its view stays visible, and only an empty value hides it. Example:
            // location "" gives locationUndefined true and locationVisible false, while location
            // null gives false and then true.
            boolean descriptionUndefined = (facilityDescription != null) ? facilityDescription.isEmpty() : false;
            boolean locationUndefined = (location != null) ? location.isEmpty() : false;
            boolean emptyLocationHours = (hours != null) ? hours.isEmpty() : false;

            locationVisible = !locationUndefined;
            hoursVisible = !emptyLocationHours;
            descriptionVisible = !descriptionUndefined;

        }

        // With no facility set, every string and the hours list are null, so the texts are
        // cleared, operatingHours receives null, and by the rule above every visibility is true.
        if ((instanceDirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(description, facilityDescription);
            BindingAdaptersKt.setVisible(description, descriptionVisible);
            // hoursTitle carries the location text, and title's visibility follows the same
            // location flag rather than its own content.
            TextViewBindingAdapter.setText(hoursTitle, location);
            BindingAdaptersKt.setVisible(hoursTitle, locationVisible);
            BindingAdaptersKt.setVisible(title, locationVisible);
            this.operatingHours.setData(hours);
            BindingAdaptersKt.setVisible(status, hoursVisible);
            TextViewBindingAdapter.setText(subtitle, facilityTitle);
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


    private ResiFacilityItemBindingImpl(View root, Object[] values) {
        // Slot to field: subtitle 1, description 2, title 3, hoursTitle 4, status 5,
        // operatingHours 6, headerImage 7, button 8, divider 9. Changing the layout or
        // sViewsWithIds means changing these indices.
        super(null, root, (Button) values[8], (TextView) values[2], (View) values[9], (ImageView) values[7],
                (TextView) values[4], (TextView) values[3], (OperatingHoursView) values[6], (TextView) values[5],
                (TextView) values[1]);
        description.setTag(null);
        hoursTitle.setTag(null);
        title.setTag(null);
        ((ConstraintLayout) values[0]).setTag(null);
        operatingHours.setTag(null);
        status.setTag(null);
        subtitle.setTag(null);

        setRootTag(root);
        // Marks a full rebind, so the first executeBindings() writes all views.
        invalidateAll();
    }

    public ResiFacilityItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    @Override
    public final void setFacility(UiResiFacility facility) {
        this.facility = facility;
        synchronized (this) {
            this.instanceDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        setFacility((UiResiFacility) variable);
        return true;
    }

}
