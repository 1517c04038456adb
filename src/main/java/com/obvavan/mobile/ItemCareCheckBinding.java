/*
 * Abstract binding for a care-check row with an ImageView and a label TextView. It holds the
 * UiCareCheck that setItem() assigns and getItem() returns, and inflate() creates it from the
 * item_care_check layout through DataBindingUtil.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareCheck;

public abstract class ItemCareCheckBinding extends ViewDataBinding {

    public static final int variableId = 0;
    public ItemCareCheckBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ImageView itemCareCheckImage
        , TextView itemCareCheckLabel
    ) {
        // Zero local fields: the item is not observed.
        super(_bindingComponent, _root, 0);
        this.image = itemCareCheckImage;
        this.label = itemCareCheckLabel;
    }
    public final ImageView image;
    public final TextView label;
    protected UiCareCheck item;

    /**
     * Returns null until setItem() has run.
     */
    public UiCareCheck getItem() {
        return item;
    }
    public abstract void setItem(com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareCheck item);

    /**
     * Returns the binding DataBindingUtil creates for item_care_check; attachToParent has its
     * usual LayoutInflater meaning.
     */
    public static ItemCareCheckBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_care_check, parent, attachToParent);
    }
}
