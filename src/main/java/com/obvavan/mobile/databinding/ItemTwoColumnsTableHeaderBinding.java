package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * The root is a LegalTextView. secondColumnHeader is held separately and may be that same view.
 */
public final class ItemTwoColumnsTableHeaderBinding implements ViewBinding {
    public final LegalTextView rootView;
    public final LegalTextView secondColumnHeader;

    public ItemTwoColumnsTableHeaderBinding(LegalTextView rootView,
            LegalTextView secondColumnHeader) {
        this.rootView = rootView;
        this.secondColumnHeader = secondColumnHeader;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
