package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule;

/**
 * The root is a TextFieldModule. textFieldModule is stored separately and may be the same view.
 */
public final class ItemTextFieldModuleBinding implements ViewBinding {
    public final TextFieldModule rootView;
    public final TextFieldModule textFieldModule;

    public ItemTextFieldModuleBinding(TextFieldModule rootView,
            TextFieldModule textFieldModule) {
        this.rootView = rootView;
        this.textFieldModule = textFieldModule;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
