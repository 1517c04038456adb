/*
 * Abstract binding for a featured-item card with one icon ImageView and the
 * UiBrandCareFeaturedItem that setItem() assigns and getItem() returns.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem;

public abstract class ItemBrandCareFeaturedItemCardViewBinding extends ViewDataBinding {

    public static final int variableId = 0;
    public ItemBrandCareFeaturedItemCardViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ImageView itemBrandCareFeaturedItemCardViewIcon
    ) {
        // Zero local fields: the item is not observed, so only setItem() triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.icon = itemBrandCareFeaturedItemCardViewIcon;
    }
    public final ImageView icon;
    protected UiBrandCareFeaturedItem item;

    /**
     * Returns null until setItem() has run.
     */
    public UiBrandCareFeaturedItem getItem() {
        return item;
    }
    public abstract void setItem(UiBrandCareFeaturedItem item);

}
