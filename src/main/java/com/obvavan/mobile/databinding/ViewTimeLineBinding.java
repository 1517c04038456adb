/*
 * Binds the view_time_line layout: a RelativeLayout root holding an image and a plain View that
 * marks a start point. inflate and bind follow the same path as the other bindings. bind checks
 * the image first, then the start point, and throws with the name of the first missing ID.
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

@SuppressWarnings("unused")
public final class ViewTimeLineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView viewTimeLineImage;

    /**
     * Typed only as View, so a widget of any class with this ID satisfies bind.
     */
    @NonNull
    public final View viewTimeLineStartPoint;

    private ViewTimeLineBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView viewTimeLineImage, @NonNull View viewTimeLineStartPoint) {
        this.rootView = rootView;
        this.viewTimeLineImage = viewTimeLineImage;
        this.viewTimeLineStartPoint = viewTimeLineStartPoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that root is the inflated layout; it is added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_time_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTimeLineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_time_line_image;
            ImageView viewTimeLineImage = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeLineImage == null) {
                break missingId;
            }

            id = R.id.view_time_line_start_point;
            View viewTimeLineStartPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeLineStartPoint == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ViewTimeLineBinding((RelativeLayout) rootView, viewTimeLineImage,
                    viewTimeLineStartPoint);
        }
        // id still holds the ID of the view whose lookup failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
