/*
 * Abstract binding for a light secondary-icon card. It has a LegalTextView title and an ImageView
 * icon, plus the UiSecondaryIconCardLight set through setItem() and read back through getItem().
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.profile.recyclerview.UiSecondaryIconCardLight;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemCardSecondaryIconLightBinding extends ViewDataBinding {

    public static final int variableId = 0;
    /**
     * Parameters run root, icon, binding component, title; the Impl constructors follow this
     * order.
     */
    public ItemCardSecondaryIconLightBinding(View _root, ImageView itemProfileSecondaryIconLightImage, DataBindingComponent _bindingComponent
            , LegalTextView itemProfileSecondaryIconLightTitle
    ) {
        // Zero local fields, so changes to the item are picked up only through setItem().
        super(_bindingComponent, _root, 0);
        this.title = itemProfileSecondaryIconLightTitle;
        this.icon = itemProfileSecondaryIconLightImage;
    }
    public final LegalTextView title;
    public final ImageView icon;
    protected UiSecondaryIconCardLight item;

    /**
     * Returns null until setItem() has run.
     */
    public UiSecondaryIconCardLight getItem() {
        return item;
    }
    public abstract void setItem(UiSecondaryIconCardLight item);

}
