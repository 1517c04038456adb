/*
 * Inflates a layout whose root is a DropdownFieldModule and wraps it as both rootModule and
 * dropdownModule. Unlike the other bindings, there is no bind() method and no attach flag here.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule;
import com.obvavan.mobileapp.R;

public final class ItemDropdownFieldModuleBinding implements ViewBinding {
    public final DropdownFieldModule rootModule;
    public final DropdownFieldModule dropdownModule;

    public ItemDropdownFieldModuleBinding(DropdownFieldModule rootModule,
            DropdownFieldModule dropdownModule) {
        this.rootModule = rootModule;
        this.dropdownModule = dropdownModule;
    }

    public static ItemDropdownFieldModuleBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // parent supplies layout params only. The root is never added to it, so the caller must
        // attach getRoot() itself.
        View root = inflater.inflate(R.layout.item_dropdown_field_module, parent, false);
        if (root != null) {
            // The root is cast with no id lookup, and a root of another type throws
            // ClassCastException.
            DropdownFieldModule module = (DropdownFieldModule) root;
            return new ItemDropdownFieldModuleBinding(module, module);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @Override
    public final View getRoot() {
        return rootModule;
    }
}
