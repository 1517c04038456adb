package com.obvavan.style.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the circular segmented control, exposing the root layout and its segment container.
 */
public final class ViewCircularSegmentedControlBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout segmentContainer;

    public ViewCircularSegmentedControlBinding(LinearLayout rootView,
            LinearLayout segmentContainer) {
        this.rootView = rootView;
        this.segmentContainer = segmentContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
