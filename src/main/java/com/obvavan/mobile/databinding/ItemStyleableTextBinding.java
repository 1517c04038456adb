/*
 * Binds a layout whose root is a LegalTextView and exposes that view as both the root and
 * styleableText.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ItemStyleableTextBinding implements ViewBinding {
    public final LegalTextView rootView;
    public final LegalTextView styleableText;

    public ItemStyleableTextBinding(LegalTextView rootView,
            LegalTextView styleableText) {
        this.rootView = rootView;
        this.styleableText = styleableText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemStyleableTextBinding bind(View rootView) {
        // No id lookup is made; a root of any other class throws ClassCastException here.
        LegalTextView textView = (LegalTextView) rootView;
        return new ItemStyleableTextBinding(textView, textView);
    }
}
