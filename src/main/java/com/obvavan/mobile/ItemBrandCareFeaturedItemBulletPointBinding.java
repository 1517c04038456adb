/*
 * Abstract binding for a bullet-point row. It holds one LegalTextView and the text string that
 * setText() assigns in the subclass, and inflate() creates it from the
 * item_brand_care_featured_item_bullet_point layout.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemBrandCareFeaturedItemBulletPointBinding extends ViewDataBinding {

    public static final int variableId = 0;
    public ItemBrandCareFeaturedItemBulletPointBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , LegalTextView itemBrandCareFeaturedItemBulletPoint
    ) {
        // Zero local fields, so the text changes only through setText().
        super(_bindingComponent, _root, 0);
        this.bulletPoint = itemBrandCareFeaturedItemBulletPoint;
    }
    public final LegalTextView bulletPoint;

    /**
     * A plain String written by the Impl's setText(); executeBindings() copies it into
     * bulletPoint.
     */
    public String text;
    public abstract void setText(String text);

    public static ItemBrandCareFeaturedItemBulletPointBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_brand_care_featured_item_bullet_point, parent, attachToParent);
    }
}
