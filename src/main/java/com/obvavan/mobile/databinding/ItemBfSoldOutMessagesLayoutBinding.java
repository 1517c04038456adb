/*
 * Holds the LinearLayout root and a divider view of a sold-out messages layout. The instance is
 * built only by a caller passing views to the constructor, and getRoot() returns the layout.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBfSoldOutMessagesLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final View divider;

    public ItemBfSoldOutMessagesLayoutBinding(LinearLayout rootLayout,
            View divider,
            TextView firstText,
            TextView secondText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
