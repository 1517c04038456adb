/*
 * Inflates a layout with a LinearLayout root and two TextViews and keeps typed references to them;
 * the inflated view has no parent and is not attached anywhere.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewResiDetailsTitleSubtitleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView description;
    public final TextView title;

    public ViewResiDetailsTitleSubtitleBinding(LinearLayout rootView,
            TextView subtitleText,
            TextView titleText) {
        this.rootView = rootView;
        // The constructor arguments are stored under different names: subtitleText becomes
        // description and titleText becomes title.
        this.description = subtitleText;
        this.title = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ViewResiDetailsTitleSubtitleBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.view_resi_details_title_subtitle, null, false);
        // A view missing from the layout leaves its field null instead of throwing.
        return new ViewResiDetailsTitleSubtitleBinding((LinearLayout) root,
                root.findViewById(com.obvavan.mobileapp.R.id.subtitleText), root.findViewById(com.obvavan.mobileapp.R.id.titleText));
    }
}
