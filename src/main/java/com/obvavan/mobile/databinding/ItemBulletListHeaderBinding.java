package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * getRoot returns rootText. titleText is a second LegalTextView reference passed in alongside it.
 */
public final class ItemBulletListHeaderBinding implements ViewBinding {
    public final LegalTextView rootText;
    public final LegalTextView titleText;

    public ItemBulletListHeaderBinding(LegalTextView rootText, LegalTextView titleText) {
        this.rootText = rootText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootText;
    }
}
