/*
 * Holds the view references of a facility list item and the single bound UiResiFacility, while
 * ResiFacilityItemBindingImpl does the writing into the views. inflate() builds the view tree,
 * attaches it only on request, and hands the root to the Impl, whose constructor locates each view
 * and queues a full first pass. Data then arrives through setFacility(), which the subclass
 * implements.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiFacility;
import com.obvavan.mobile.widget.OperatingHoursView;

public abstract class ResiFacilityItemBinding extends ViewDataBinding  {


    /**
     * Passed to the ViewDataBinding constructor as the number of observable fields; with 0 nothing
     * is watched, which matches onFieldChange() in the subclass returning false.
     */
    public static final int emptyIndex = 0;
    public final Button button;
    public final TextView description;
    public final View divider;
    public final ImageView headerImage;
    public final TextView hoursTitle;
    public final TextView title;
    public final OperatingHoursView operatingHours;

    protected UiResiFacility facility;

    public UiResiFacility getFacility() {
        return facility;
    }
    public final TextView status;
    public final TextView subtitle;

    public ResiFacilityItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Button button,
            TextView description,
            View divider,
            ImageView headerImage,
            TextView hoursTitle,
            TextView title,
            OperatingHoursView operatingHours,
            TextView status,
            TextView subtitle
    ) {
        super(bindingComponent, root, emptyIndex);
        this.button = button;
        this.description = description;
        this.divider = divider;
        this.headerImage = headerImage;
        this.hoursTitle = hoursTitle;
        this.title = title;
        this.operatingHours = operatingHours;
        this.status = status;
        this.subtitle = subtitle;
    }

    public abstract void setFacility(UiResiFacility facility);

    public static ResiFacilityItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to inflate(), so the addView below is the only attach,
        // and that path needs a non-null parent.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_facility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ResiFacilityItemBindingImpl(root);
    }
}
