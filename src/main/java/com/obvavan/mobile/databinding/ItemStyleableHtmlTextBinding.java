package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.features.bookingFlow.home.ClickableSpanTextView;

/**
 * The root is a ClickableSpanTextView. htmlText is stored alongside it and may be the same view.
 */
public final class ItemStyleableHtmlTextBinding implements ViewBinding {
    public final ClickableSpanTextView rootView;
    public final ClickableSpanTextView htmlText;

    public ItemStyleableHtmlTextBinding(ClickableSpanTextView rootView,
            ClickableSpanTextView htmlText) {
        this.rootView = rootView;
        this.htmlText = htmlText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
