package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Binds a single plain string onto a LegalTextView bullet. Unlike the sibling bindings it has no
 * UI model type.
 */
public abstract class ItemBrandCareFeaturedItemBulletPointBinding extends ViewDataBinding {

    public static final int variableId = 0;
    public ItemBrandCareFeaturedItemBulletPointBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , LegalTextView itemBrandCareFeaturedItemBulletPoint
    ) {
        super(_bindingComponent, _root, 0);
        this.bulletPoint = itemBrandCareFeaturedItemBulletPoint;
    }
    public final LegalTextView bulletPoint;

    public String text;
    public abstract void setText(String text);

}
