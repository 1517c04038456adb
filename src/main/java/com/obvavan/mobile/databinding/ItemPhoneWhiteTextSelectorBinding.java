/*
 * Wraps R.layout.item_phone_white_text_selector, a RelativeLayout root with one FsTextView prefix.
 * Inflation delegates to bind, which resolves the phone_prefix child or throws, and stores it next
 * to the root.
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

public final class ItemPhoneWhiteTextSelectorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FsTextView phonePrefix;

    @NonNull
    public static ItemPhoneWhiteTextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhoneWhiteTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_phone_white_text_selector, parent, false);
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


    private ItemPhoneWhiteTextSelectorBinding(@NonNull RelativeLayout rootView,
            @NonNull FsTextView phonePrefix) {
        this.rootView = rootView;
        this.phonePrefix = phonePrefix;
    }

    @NonNull
    public static ItemPhoneWhiteTextSelectorBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so a break leaves the id of the missing view in place for
        // the message.
        missingId: {
            id = R.id.phone_prefix;
            FsTextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
            if (phonePrefix == null) {
                break missingId;
            }

            // This line is reached only when the prefix was found. The root must be a
            // RelativeLayout or the cast throws.
            return new ItemPhoneWhiteTextSelectorBinding((RelativeLayout) rootView, phonePrefix);
        }
        // Throwing here, rather than building a binding with a null field, keeps phonePrefix
        // non-null for every binding returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
