/*
 * Base data-binding class for a hotel status summary row. It holds a title TextView, a value
 * TextView, a LinearLayout and the UiHotelStatusSummaryItem shown in them. Subclasses implement
 * setSummary, and inflate builds the item_hotel_status_summary layout through DataBindingUtil.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusSummaryItem;

public abstract class ItemHotelStatusSummaryBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Public and assignable directly, but a direct assignment schedules no rebind; setSummary
     * does.
     */
    public UiHotelStatusSummaryItem summary;
    public final TextView titleText;
    public final LinearLayout summaryLayout;
    public final TextView valueText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemHotelStatusSummaryBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, LinearLayout summaryLayout, TextView valueText) {
        // Zero local fields: nothing inside the summary model is observed for changes.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.summaryLayout = summaryLayout;
        this.valueText = valueText;
    }

    public abstract void setSummary(UiHotelStatusSummaryItem summary);

    public static ItemHotelStatusSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_hotel_status_summary, parent, attachToParent);
    }
}
