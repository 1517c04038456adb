package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.modules.propertyContent.timeField.TimeFieldModule;

/**
 * The root is a TimeFieldModule. timeFieldModule is stored separately and may be the same view.
 */
public final class ItemTimeFieldModuleBinding implements ViewBinding {
    public final TimeFieldModule rootView;
    public final TimeFieldModule timeFieldModule;

    public ItemTimeFieldModuleBinding(TimeFieldModule rootView,
            TimeFieldModule timeFieldModule) {
        this.rootView = rootView;
        this.timeFieldModule = timeFieldModule;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
