/*
 * Declares the views and the brand care info model variable for a description item with an icon, a
 * title, a description and two dividers. It offers an inflate helper that inflates
 * item_brand_care_description through DataBindingUtil, and a subclass implements setBrandCareInfo
 * to fill the views.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareInfo;

public abstract class ItemBrandCareDescriptionBinding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Null until setBrandCareInfo is called; getBrandCareInfo returns it as is.
     */
    protected UiBrandCareInfo brandCareInfo;

    public UiBrandCareInfo getBrandCareInfo() {
        return brandCareInfo;
    }
    public final TextView descriptionText;
    public final View divider;
    public final View footerDivider;
    public final ImageView icon;
    public final TextView titleText;

    static {
        ZERO = 0;
    }

    /**
     * Views are passed as divider, icon, title, description and footer divider, which differs from
     * the field declaration order; callers must follow this list.
     */
    public ItemBrandCareDescriptionBinding(DataBindingComponent bindingComponent, View view, View divider, ImageView icon, TextView titleText, TextView descriptionText, View footerDivider) {
        super(bindingComponent, view, 0);
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerDivider = footerDivider;
    }

    public abstract void setBrandCareInfo(UiBrandCareInfo uiBrandCareInfo);

    public static ItemBrandCareDescriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_brand_care_description, parent, attachToParent);
    }
}
