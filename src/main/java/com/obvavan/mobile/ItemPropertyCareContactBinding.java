/*
 * Declares the binding contract for a property care contact row. It keeps the action button and
 * description text as final fields, holds the UiPropertyCareContact model, and offers an inflate()
 * that goes through DataBindingUtil with the item_property_care_contact layout.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyCareContact;

public abstract class ItemPropertyCareContactBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final Button actionButton;

    public final TextView descriptionText;

    public UiPropertyCareContact mPropertyCareContact;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The local field count is fixed at 0, matching LOCAL_FIELD_COUNT.
     */
    public ItemPropertyCareContactBinding(DataBindingComponent _bindingComponent, View _root, Button actionButton, TextView descriptionText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
    }

    public abstract void setPropertyCareContact(UiPropertyCareContact propertyCareContact);

    /**
     * attachToParent decides whether DataBindingUtil adds the inflated root to parent.
     */
    public static ItemPropertyCareContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_property_care_contact, parent, attachToParent);
    }
}
