package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root LinearLayout. getRoot returns it.
 */
public final class ViewResiDetailsTitleSubtitleBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ViewResiDetailsTitleSubtitleBinding(LinearLayout rootView,
            TextView subtitleText,
            TextView titleText) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
