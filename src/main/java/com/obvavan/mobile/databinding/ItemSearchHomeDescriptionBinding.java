package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Holds the root LinearLayout and its description text. getRoot returns the root layout, not
 * descriptionText.
 */
public final class ItemSearchHomeDescriptionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LegalTextView descriptionText;

    public ItemSearchHomeDescriptionBinding(LinearLayout rootView,
            LegalTextView descriptionText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
