/*
 * Wraps a layout whose root is a DropdownCurrencyFieldModule, exposing that same view as both
 * rootModule and dropdownCurrencyFieldModule. inflate() creates the tree and passes it to bind().
 * bind() casts the root rather than searching for a child by id. getRoot() returns the module.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownCurrencyFieldModule;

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

  public static ItemDropdownCurrencyFieldModuleBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDropdownCurrencyFieldModuleBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attachToParent true adds it afterwards, so parent must
    // then be non-null.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_dropdown_currency_field_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDropdownCurrencyFieldModuleBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.dropdownCurrencyFieldModule;
      // The module is the root itself, taken by cast rather than by id. A root of another type
      // throws ClassCastException.
      DropdownCurrencyFieldModule dropdownCurrencyFieldModule = (DropdownCurrencyFieldModule) rootView;
      if (dropdownCurrencyFieldModule == null) {
        break missingId;
      }
      // Both fields are given the same root view.
      return new ItemDropdownCurrencyFieldModuleBinding((DropdownCurrencyFieldModule) rootView, dropdownCurrencyFieldModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
