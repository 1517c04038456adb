package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.modules.propertyContent.dateField.DateFieldModule;

/**
 * getRoot returns rootModule. dateFieldModule is a second DateFieldModule reference supplied with
 * it.
 */
public final class ItemDateFieldModuleBinding implements ViewBinding {
    public final DateFieldModule rootModule;
    public final DateFieldModule dateFieldModule;

    public ItemDateFieldModuleBinding(DateFieldModule rootModule, DateFieldModule dateFieldModule) {
        this.rootModule = rootModule;
        this.dateFieldModule = dateFieldModule;
    }

    @Override
    public final View getRoot() {
        return rootModule;
    }
}
