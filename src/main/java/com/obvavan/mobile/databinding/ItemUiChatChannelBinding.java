/*
 * Binds a chat channel row whose LinearLayout root is itself exposed as chatChannelRoot, next to
 * an FsTextView title. inflate builds R.layout.item_ui_chat_channel and calls bind. bind takes the
 * root as chatChannelRoot, looks up the title, and throws if the title is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class ItemUiChatChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This holds the same object as rootView, so changes made through either field affect one
     * view.
     */
    @NonNull
    public final LinearLayout chatChannelRoot;

    @NonNull
    public final FsTextView itemchatchannelTitle;

    @NonNull
    public static ItemUiChatChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params at inflation. Attaching is done by addView when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemUiChatChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ui_chat_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    private ItemUiChatChannelBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chatChannelRoot, @NonNull FsTextView itemchatchannelTitle) {
        this.rootView = rootView;
        this.chatChannelRoot = chatChannelRoot;
        this.itemchatchannelTitle = itemchatchannelTitle;
    }

    @NonNull
    public static ItemUiChatChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches only below the root, so the root view is
            // cast directly instead of being looked up. If the root is not a LinearLayout, this
            // throws a ClassCastException.
            LinearLayout chatChannelRoot = (LinearLayout) rootView;

            // This is the only lookup, so any failure reports itemchatchannel_title.
            id = R.id.itemchatchannel_title;
            FsTextView itemchatchannelTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemchatchannelTitle == null) {
                break missingId;
            }

            // The same root object fills both the rootView and chatChannelRoot parameters.
            return new ItemUiChatChannelBinding(chatChannelRoot, chatChannelRoot,
                    itemchatchannelTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
