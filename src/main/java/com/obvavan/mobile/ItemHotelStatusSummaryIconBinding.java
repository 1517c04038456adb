/*
 * Base data-binding class for a hotel status summary icon, holding a CardView, an ImageView and
 * the UiHotelStatusSummaryIcon they show. Subclasses implement setSummaryIcon, and inflate builds
 * the item_hotel_status_summary_icon layout through DataBindingUtil.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusSummaryIcon;

public abstract class ItemHotelStatusSummaryIconBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Public and assignable directly, but a direct assignment schedules no rebind; setSummaryIcon
     * does.
     */
    public UiHotelStatusSummaryIcon summaryIcon;
    public final CardView cardView;
    public final ImageView iconView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemHotelStatusSummaryIconBinding(DataBindingComponent _bindingComponent, View _root,
                                             CardView cardView, ImageView iconView) {
        // Zero local fields: changes inside the icon model are not observed.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
    }

    public abstract void setSummaryIcon(UiHotelStatusSummaryIcon summaryIcon);

    public static ItemHotelStatusSummaryIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_hotel_status_summary_icon, parent, attachToParent);
    }
}
