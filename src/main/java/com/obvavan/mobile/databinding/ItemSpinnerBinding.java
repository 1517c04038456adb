/*
 * Binds a spinner item: a RelativeLayout root with an ImageView down arrow and an FsTextView name.
 * inflate builds the views from R.layout.item_spinner and passes the root to bind. bind looks up
 * the arrow first and the name second and throws on the first one absent, so the binding holds all
 * three views whenever it is returned.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class ItemSpinnerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemspinnerDownArrow;

    @NonNull
    public final FsTextView itemspinnerName;

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent gives the root its layout params. addView attaches it only when
     * asked, and in that case parent must be non-null.
     */
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spinner, parent, false);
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


    private ItemSpinnerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemspinnerDownArrow, @NonNull FsTextView itemspinnerName) {
        this.rootView = rootView;
        this.itemspinnerDownArrow = itemspinnerDownArrow;
        this.itemspinnerName = itemspinnerName;
    }

    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The arrow is looked up before the name, so if both are absent the message names
            // itemspinner_down_arrow.
            id = R.id.itemspinner_down_arrow;
            // findChildViewById returns its type parameter, so a view with this id that is not an
            // ImageView fails with a ClassCastException on this assignment rather than returning
            // null.
            ImageView itemspinnerDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (itemspinnerDownArrow == null) {
                break missingId;
            }

            // Reassigning id here makes a failed name lookup report itemspinner_name instead of
            // the arrow id.
            id = R.id.itemspinner_name;
            FsTextView itemspinnerName = ViewBindings.findChildViewById(rootView, id);
            if (itemspinnerName == null) {
                break missingId;
            }

            return new ItemSpinnerBinding((RelativeLayout) rootView, itemspinnerDownArrow,
                    itemspinnerName);
        }
        // This is reached only by a break, with id naming the failed lookup, and it ends in a
        // NullPointerException rather than a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
