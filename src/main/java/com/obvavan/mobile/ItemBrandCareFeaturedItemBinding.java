/*
 * Abstract binding for one featured brand-care entry. It keeps the bottom gradient, background
 * image, content layout, next and previous arrow buttons and the title view. It also holds the
 * UiBrandCareFeaturedItem that the subclass stores through setItem() and getItem() reads back.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem;

public abstract class ItemBrandCareFeaturedItemBinding extends ViewDataBinding {

    public static final int variableId = 0;
    /**
     * The positional order must match the Impl constructor.
     */
    public ItemBrandCareFeaturedItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , View brandCareFeaturedBottomGradient
        , ImageView brandCareFeaturedItemBgImage
        , LinearLayout brandCareFeaturedItemContentLayout
        , ImageView brandCareFeaturedItemNextButton
        , ImageView brandCareFeaturedItemPreviousButton
        , TextView brandCareFeaturedItemTitle
    ) {
        // Zero local fields: the item is a plain reference, not an observable, so only setItem()
        // can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.featuredBottomGradient = brandCareFeaturedBottomGradient;
        this.featuredItemBgImage = brandCareFeaturedItemBgImage;
        this.featuredItemContentLayout = brandCareFeaturedItemContentLayout;
        // The Impl shows or hides these two arrow buttons from the item's right and left arrow
        // flags.
        this.brandCareFeaturedItemNextButton = brandCareFeaturedItemNextButton;
        this.brandCareFeaturedItemPreviousButton = brandCareFeaturedItemPreviousButton;
        this.featuredItemTitle = brandCareFeaturedItemTitle;
    }
    public final View featuredBottomGradient;
    public final ImageView featuredItemBgImage;
    public final LinearLayout featuredItemContentLayout;
    public final ImageView brandCareFeaturedItemNextButton;
    public final ImageView brandCareFeaturedItemPreviousButton;
    public final TextView featuredItemTitle;
    /**
     * Protected so the Impl setter can assign it; other code reads it through getItem().
     */
    protected UiBrandCareFeaturedItem item;

    /**
     * Returns null until setItem() has run.
     */
    public UiBrandCareFeaturedItem getItem() {
        return item;
    }
    public abstract void setItem(com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem item);

}
