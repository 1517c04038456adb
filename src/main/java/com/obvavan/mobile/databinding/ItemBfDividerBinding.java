package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns rootDivider. divider is kept as its own reference.
 */
public final class ItemBfDividerBinding implements ViewBinding {
    public final View rootDivider;
    public final View divider;

    public ItemBfDividerBinding(View rootDivider, View divider) {
        this.rootDivider = rootDivider;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return rootDivider;
    }
}
