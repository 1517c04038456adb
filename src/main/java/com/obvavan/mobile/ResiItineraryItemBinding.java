/*
 * Declares the itinerary row's views (timeline lines, dividers, icon, header texts and a details
 * block of key/value text pairs) plus the bound UiResiItinerary. ResiItineraryItemBindingImpl
 * fills these fields by slot index, but its executeBindings() writes only the header texts, the
 * first divider and the top line, so the key/value pairs are only held here as fields. inflate()
 * inflates item_resi_itinerary unattached, adds it to the parent when asked, and returns the Impl,
 * which queues a full first pass.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiItinerary;

public abstract class ResiItineraryItemBinding extends ViewDataBinding  {


    /**
     * Handed to ViewDataBinding as the observable-field count; zero means onFieldChange() never
     * has a field to report.
     */
    public static final int emptyIndex = 0;
    protected UiResiItinerary itinerary;

    public UiResiItinerary getItinerary() {
        return itinerary;
    }
    /**
     * Each key view is paired with a value view below. The Impl takes the keys from the even
     * sViewsWithIds slots 14–28 and the values from slots 30–37.
     */
    public final TextView activityTourStartTimeKey;
    public final TextView activityTourStartTimeValue;
    public final View bottomLine;
    public final TextView description;
    public final ConstraintLayout details;
    public final TextView dateTime;
    public final View dividerFirst;
    public final View dividerSecond;
    public final TextView dropOffLocationKey;
    public final TextView dropOffLocationValue;
    public final TextView durationKey;
    public final TextView durationValue;
    public final AppCompatImageView icon;
    public final TextView numberOfGuestsKey;
    public final TextView numberOfGuestsValue;
    public final TextView pickupLocationKey;
    public final TextView pickupLocationValue;
    public final TextView pickupTimeKey;
    public final TextView pickupTimeValue;
    public final TextView status;
    public final TextView title;
    public final View topLine;
    public final TextView totalCostKey;
    public final TextView totalCostValue;
    public final TextView type;
    public final TextView vendorKey;
    public final TextView vendorValue;

    /**
     * Twenty-seven views follow root, and the Impl passes them strictly by position. Reordering
     * these parameters without changing its super(...) call would silently swap views of the same
     * type.
     */
    public ResiItineraryItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            TextView activityTourStartTimeKey,
            TextView activityTourStartTimeValue,
            View bottomLine,
            TextView description,
            ConstraintLayout details,
            TextView dateTime,
            View dividerFirst,
            View dividerSecond,
            TextView dropOffLocationKey,
            TextView dropOffLocationValue,
            TextView durationKey,
            TextView durationValue,
            AppCompatImageView icon,
            TextView numberOfGuestsKey,
            TextView numberOfGuestsValue,
            TextView pickupLocationKey,
            TextView pickupLocationValue,
            TextView pickupTimeKey,
            TextView pickupTimeValue,
            TextView status,
            TextView title,
            View topLine,
            TextView totalCostKey,
            TextView totalCostValue,
            TextView type,
            TextView vendorKey,
            TextView vendorValue
    ) {
        super(bindingComponent, root, emptyIndex);
        this.activityTourStartTimeKey = activityTourStartTimeKey;
        this.activityTourStartTimeValue = activityTourStartTimeValue;
        this.bottomLine = bottomLine;
        this.description = description;
        this.details = details;
        this.dateTime = dateTime;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dropOffLocationKey = dropOffLocationKey;
        this.dropOffLocationValue = dropOffLocationValue;
        this.durationKey = durationKey;
        this.durationValue = durationValue;
        this.icon = icon;
        this.numberOfGuestsKey = numberOfGuestsKey;
        this.numberOfGuestsValue = numberOfGuestsValue;
        this.pickupLocationKey = pickupLocationKey;
        this.pickupLocationValue = pickupLocationValue;
        this.pickupTimeKey = pickupTimeKey;
        this.pickupTimeValue = pickupTimeValue;
        this.status = status;
        this.title = title;
        this.topLine = topLine;
        this.totalCostKey = totalCostKey;
        this.totalCostValue = totalCostValue;
        this.type = type;
        this.vendorKey = vendorKey;
        this.vendorValue = vendorValue;
    }

    /**
     * The Impl stores the itinerary, sets dirty bit 0 and requests a rebind.
     */
    public abstract void setItinerary(UiResiItinerary itinerary);

    public static ResiItineraryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to inflate(), so the addView below does the attaching
        // and needs a non-null parent.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_itinerary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ResiItineraryItemBindingImpl(root);
    }
}
