package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownCurrencyFieldModule;

/**
 * getRoot returns rootModule. dropdownCurrencyFieldModule is a second DropdownCurrencyFieldModule
 * reference passed in with it and kept as its own field.
 */
public final class ItemDropdownCurrencyFieldModuleBinding implements ViewBinding {
    public final DropdownCurrencyFieldModule rootModule;
    public final DropdownCurrencyFieldModule dropdownCurrencyFieldModule;

    public ItemDropdownCurrencyFieldModuleBinding(DropdownCurrencyFieldModule rootModule,
            DropdownCurrencyFieldModule dropdownCurrencyFieldModule) {
        this.rootModule = rootModule;
        this.dropdownCurrencyFieldModule = dropdownCurrencyFieldModule;
    }

    @Override
    public final View getRoot() {
        return rootModule;
    }
}
