/*
 * Inflates the segmented control layout and appends it to the given parent every time. Returns a
 * binding whose root and segment container are the same LinearLayout. Unlike the circular variant,
 * it has no attach flag and no separate bind method.
 */
package com.obvavan.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobileapp.R;

public final class ViewSegmentedControlBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout segmentContainer;

    public ViewSegmentedControlBinding(LinearLayout rootView,
            LinearLayout segmentContainer) {
        this.rootView = rootView;
        this.segmentContainer = segmentContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ViewSegmentedControlBinding inflate(LayoutInflater inflater,
            LinearLayout parent) {
        // The parent supplies the layout params here and receives the view just below, so it must
        // be non-null.
        View root = inflater.inflate(R.layout.view_segmented_control, parent, false);
        parent.addView(root);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout segmentContainer = (LinearLayout) root;
        return new ViewSegmentedControlBinding(segmentContainer, segmentContainer);
    }
}
