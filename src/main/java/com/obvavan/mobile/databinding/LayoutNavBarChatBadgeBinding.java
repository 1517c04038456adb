/*
 * Binds a navigation bar chat badge: a FrameLayout root with one plain View used as the badge.
 * inflate creates R.layout.layout_nav_bar_chat_badge and calls bind. bind finds
 * notificationsBadgeView under the root and throws if it is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;

public final class LayoutNavBarChatBadgeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is typed as a plain View, so the child may be any view class and no narrower cast is
     * made.
     */
    @NonNull
    public final View notificationsBadgeView;

    @NonNull
    public static LayoutNavBarChatBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent yields layout params for the root without attaching it. When attachToParent
     * is true, addView attaches it, which requires a non-null parent.
     */
    @NonNull
    public static LayoutNavBarChatBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_nav_bar_chat_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    private LayoutNavBarChatBadgeBinding(@NonNull FrameLayout rootView,
            @NonNull View notificationsBadgeView) {
        this.rootView = rootView;
        this.notificationsBadgeView = notificationsBadgeView;
    }

    @NonNull
    public static LayoutNavBarChatBadgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.notificationsBadgeView;
            // Only descendants of the root are searched, so the badge must be a child view, not
            // the FrameLayout itself.
            View notificationsBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (notificationsBadgeView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new LayoutNavBarChatBadgeBinding((FrameLayout) rootView,
                    notificationsBadgeView);
        }
        // The missing id is turned into its resource name so that the NullPointerException message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
