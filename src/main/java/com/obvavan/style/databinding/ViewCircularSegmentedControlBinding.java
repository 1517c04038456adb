/*
 * Wraps the circular segmented control layout, whose root LinearLayout is also the segment
 * container, so both fields point to one view. inflate builds the view detached, adds it to the
 * parent when asked, and passes it to bind, which can also wrap a view that already exists.
 */
package com.obvavan.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobileapp.R;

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

    public static ViewCircularSegmentedControlBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_circular_segmented_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCircularSegmentedControlBinding bind(View rootView) {
        // Casting null would succeed silently and give a binding whose fields are both null; this
        // check fails early and names the argument instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // One object serves as root and container, so segments added to segmentContainer become
        // direct children of the root.
        LinearLayout segmentContainer = (LinearLayout) rootView;
        return new ViewCircularSegmentedControlBinding(segmentContainer, segmentContainer);
    }
}
