/*
 * Base data-binding class for the hotel status search item. It holds a search icon, a Material
 * TextInputLayout with its TextInputEditText, a helper TextView, and the UiHotelStatusSearch they
 * show. Subclasses implement setSearch, and the static inflate builds the item_hotel_status_search
 * layout through DataBindingUtil.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusSearch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemHotelStatusSearchBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Written by the subclass's setSearch; other code reads it through getSearch.
     */
    protected UiHotelStatusSearch search;

    public UiHotelStatusSearch getSearch() {
        return search;
    }
    public final ImageView searchIcon;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputText;
    public final TextView helperText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemHotelStatusSearchBinding(DataBindingComponent _bindingComponent, View _root, ImageView searchIcon,
                                        TextInputLayout inputLayout, TextInputEditText inputText, TextView helperText) {
        // The 0 local field count means no observable fields of the search model are tracked, so
        // the views update only when a rebind is requested.
        super(_bindingComponent, _root, 0);
        this.searchIcon = searchIcon;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
        this.helperText = helperText;
    }

    public abstract void setSearch(UiHotelStatusSearch search);

    public static ItemHotelStatusSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_hotel_status_search, parent, attachToParent);
    }
}
