package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single TextView that is itself the root. getRoot returns that view.
 */
public final class ViewFs4B2OverlayTextViewBinding implements ViewBinding {
    public final TextView rootView;

    public ViewFs4B2OverlayTextViewBinding(TextView rootView, TextView root) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
