package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.FsLeftIconButton;

/**
 * Holds the root ConstraintLayout and its status button. There is no inflate method, so callers
 * must pass views they have already resolved.
 */
public final class ItemSearchHomeCheckHotelStatusBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FsLeftIconButton statusButton;

    public ItemSearchHomeCheckHotelStatusBinding(ConstraintLayout rootView,
            FsLeftIconButton statusButton) {
        this.rootView = rootView;
        this.statusButton = statusButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
