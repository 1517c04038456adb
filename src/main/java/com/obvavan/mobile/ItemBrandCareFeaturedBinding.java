/*
 * Abstract binding for the featured brand-care layout. It holds two RecyclerViews, a placeholder
 * TextView and a top-gradient view, all passed in by the subclass constructor, plus the featured
 * model that setFeatured() assigns. inflate() builds an instance from the item_brand_care_featured
 * layout through DataBindingUtil.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeatured;

public abstract class ItemBrandCareFeaturedBinding extends ViewDataBinding {

    public static final int variableId = 0;
    public ItemBrandCareFeaturedBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , RecyclerView brandCareFeaturedItemRecyclerView
        , RecyclerView brandCareFeaturedItemMiniRecyclerView
        , TextView brandCareFeaturedItemPlaceholder
        , View brandCareFeaturedTopGradient
    ) {
        // The final 0 is the local-field count for ViewDataBinding, meaning nothing is observed.
        // This matches onFieldChange() returning false in the Impl.
        super(_bindingComponent, _root, 0);
        this.featuredItemRecyclerView = brandCareFeaturedItemRecyclerView;
        this.featuredItemMiniRecyclerView = brandCareFeaturedItemMiniRecyclerView;
        this.featuredItemPlaceholder = brandCareFeaturedItemPlaceholder;
        this.featuredTopGradient = brandCareFeaturedTopGradient;
    }
    public final RecyclerView featuredItemRecyclerView;
    public final RecyclerView featuredItemMiniRecyclerView;
    public final TextView featuredItemPlaceholder;
    public final View featuredTopGradient;
    /**
     * The Impl setter writes this before marking the binding dirty. executeBindings() then reads
     * its title into featuredItemPlaceholder.
     */
    public UiBrandCareFeatured featured;
    public abstract void setFeatured(com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeatured featured);

    /**
     * Returns the binding that DataBindingUtil creates for item_brand_care_featured.
     * attachToParent has its usual LayoutInflater meaning.
     */
    public static ItemBrandCareFeaturedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_brand_care_featured, parent, attachToParent);
    }
}
