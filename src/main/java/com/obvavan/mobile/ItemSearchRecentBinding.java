/*
 * Abstract base for the recent-search item binding; its constructor hands the binding component,
 * root and local field count to ViewDataBinding in that order.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchRecentBinding extends ViewDataBinding {

    public ItemSearchRecentBinding(int _localFieldCount, View _root, Object _bindingComponent) {

        super(_bindingComponent, _root, _localFieldCount);
    }

    public static final int layoutId = 0;
}
