/*
 * Declares the description text view for a featured amenity row. It also offers a static inflate
 * helper that inflates the item_bf_featured_amenity layout through DataBindingUtil, attaching to
 * the parent only when asked.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemBFFeaturedAmenityBinding extends ViewDataBinding {
    public static final int ZERO;
    public final LegalTextView descriptionText;

    static {
        ZERO = 0;
    }

    public ItemBFFeaturedAmenityBinding(DataBindingComponent bindingComponent, View view, LegalTextView descriptionText) {
        // Zero local fields: no observable values are tracked.
        super(bindingComponent, view, 0);
        this.descriptionText = descriptionText;
    }

    public static ItemBFFeaturedAmenityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_bf_featured_amenity, parent, attachToParent);
    }
}
