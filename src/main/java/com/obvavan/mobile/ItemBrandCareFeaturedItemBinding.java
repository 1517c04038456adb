package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem;

/**
 * Holds the views of one featured card and the item it shows.
 */
public abstract class ItemBrandCareFeaturedItemBinding extends ViewDataBinding {

    public static final int variableId = 0;
    /**
     * Parameter names differ from field names. brandCareFeaturedTopGradient goes to
     * featuredItemTopGradient, and brandCareFeaturedBottomGradient goes to featuredBottomGradient.
     * The positional order must match the Impl constructor.
     */
    public ItemBrandCareFeaturedItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , View brandCareFeaturedItemBgImageLayout
        , ImageView brandCareFeaturedTopGradient
        , LinearLayout brandCareFeaturedItemContentLayout
        , ImageView brandCareFeaturedItemBgImage
        , ImageView brandCareFeaturedBottomGradient
        , TextView brandCareFeaturedItemTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.featuredItemBgImageLayout = brandCareFeaturedItemBgImageLayout;
        this.featuredItemTopGradient = brandCareFeaturedTopGradient;
        this.featuredItemContentLayout = brandCareFeaturedItemContentLayout;
        this.featuredItemBgImage = brandCareFeaturedItemBgImage;
        this.featuredBottomGradient = brandCareFeaturedBottomGradient;
        this.featuredItemTitle = brandCareFeaturedItemTitle;
    }
    public final View featuredItemBgImageLayout;
    public final ImageView featuredItemTopGradient;
    public final LinearLayout featuredItemContentLayout;
    public final ImageView featuredItemBgImage;
    public final ImageView featuredBottomGradient;
    public final TextView featuredItemTitle;
    public UiBrandCareFeaturedItem item;
    public abstract void setItem(com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem item);

}
