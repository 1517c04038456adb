/*
 * Abstract binding that exposes its layout's RecyclerView as accommodationList, with an inflate
 * shortcut for item_bf_home_accommodation_list.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BFHomeAccommodationListBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final RecyclerView accommodationList;

    public BFHomeAccommodationListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView accommodationList) {
        super(dataBindingComponent, view, 0);
        this.accommodationList = accommodationList;
    }

    /**
     * The result of DataBindingUtil.inflate is cast to this type on return, so the layout's
     * registered binding must be this class or a subclass.
     */
    public static BFHomeAccommodationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_bf_home_accommodation_list, parent, attachToParent);
    }
}
