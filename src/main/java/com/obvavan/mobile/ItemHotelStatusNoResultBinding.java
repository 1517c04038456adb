/*
 * Base data-binding class for the hotel status no-result item, holding its message TextView and
 * the UiHotelStatusNoResult it shows. The static inflate builds the item_hotel_status_no_result
 * layout through DataBindingUtil, and subclasses implement setNoResult.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusNoResult;

public abstract class ItemHotelStatusNoResultBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Written by the subclass's setNoResult; other code reads it back through getNoResult.
     */
    protected UiHotelStatusNoResult noResult;

    public UiHotelStatusNoResult getNoResult() {
        return noResult;
    }
    public final TextView messageText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemHotelStatusNoResultBinding(DataBindingComponent _bindingComponent, View _root, TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
    }

    public abstract void setNoResult(UiHotelStatusNoResult noResult);

    public static ItemHotelStatusNoResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_hotel_status_no_result, parent, attachToParent);
    }
}
