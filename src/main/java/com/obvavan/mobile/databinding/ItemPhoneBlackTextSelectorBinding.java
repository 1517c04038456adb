/*
 * Binds a layout that shows a phone prefix in an FsTextView on a RelativeLayout root. inflate
 * builds the tree from R.layout.item_phone_black_text_selector and hands it to bind. bind fails
 * fast if the phone_prefix child is absent, so a returned binding holds a non-null root and
 * prefix.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class ItemPhoneBlackTextSelectorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FsTextView phonePrefix;

    @NonNull
    public static ItemPhoneBlackTextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent only to get layout params. It is added afterwards when
     * attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static ItemPhoneBlackTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_phone_black_text_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }


    private ItemPhoneBlackTextSelectorBinding(@NonNull RelativeLayout rootView,
            @NonNull FsTextView phonePrefix) {
        this.rootView = rootView;
        this.phonePrefix = phonePrefix;
    }

    @NonNull
    public static ItemPhoneBlackTextSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.phone_prefix;
            // The search covers the views below the root, not the root itself, so phone_prefix
            // must be on a child.
            FsTextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
            if (phonePrefix == null) {
                break missingId;
            }

            return new ItemPhoneBlackTextSelectorBinding((RelativeLayout) rootView, phonePrefix);
        }
        // getResourceName turns the integer id into its full resource name for the message, in the
        // form package:id/phone_prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
