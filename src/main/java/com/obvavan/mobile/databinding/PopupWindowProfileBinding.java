/*
 * Holds typed references to the popup_window_profile layout's root FrameLayout and its message
 * TextView. Both inflate overloads inflate the layout and pass it to bind, which finds the message
 * child and builds the holder. bind can also be called on a view that was inflated somewhere else.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;

@SuppressWarnings("unused")
public final class PopupWindowProfileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView message;

    private PopupWindowProfileBinding(@NonNull FrameLayout rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps root as the
        // inflated view. Inflating with attach set to true would return the parent instead, and
        // bind could not use it. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_window_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowProfileBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup record its ID and jump to the single error path
        // below. Reaching the return means the view was found.
        missingId: {
            TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
            if (message == null) {
                id = R.id.message;
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new PopupWindowProfileBinding((FrameLayout) rootView, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
