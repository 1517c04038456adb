package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.FsTextView;

/**
 * Header row for new conversations. getRoot returns rootLayout, and headerText is held as its own
 * field.
 */
public final class ItemChatNewConversationsHeaderBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final FsTextView headerText;

    public ItemChatNewConversationsHeaderBinding(LinearLayout rootLayout,
            FsTextView headerText) {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
