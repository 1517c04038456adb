package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.FsTextView;

/**
 * Property row for new conversations. getRoot returns the RelativeLayout, with propertyText held
 * as a separate FsTextView field.
 */
public final class ItemChatNewConversationsPropertyBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final FsTextView propertyText;

    public ItemChatNewConversationsPropertyBinding(RelativeLayout rootLayout,
            FsTextView propertyText) {
        this.rootLayout = rootLayout;
        this.propertyText = propertyText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
