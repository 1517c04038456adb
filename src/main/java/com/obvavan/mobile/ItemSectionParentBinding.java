/*
 * Abstract base for the expandable section-parent row. It holds the leading and trailing images,
 * the title text and the current UiSectionParent. setItem is left to the subclass, which stores
 * the item and flags it for the next binding pass.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.requestExperiences.details.recyclerview.UiSectionParent;

public abstract class ItemSectionParentBinding extends ViewDataBinding {

    public ItemSectionParentBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView leadingImage, ImageView trailingImage, TextView titleText) {

        super(_bindingComponent, _root, 0);
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.titleText = titleText;
    }

    public static final int layoutId = 0;
    /**
     * Assign through setItem so the change is flagged for the next pass.
     */
    public UiSectionParent item;
    public final ImageView leadingImage;
    public final ImageView trailingImage;
    public final TextView titleText;

    public abstract void setItem(UiSectionParent item);
}
