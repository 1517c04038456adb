/*
 * Inflates a section header layout, finds its title LegalTextView below the ConstraintLayout root,
 * and returns references to both, throwing a NullPointerException with the resource name when the
 * title is missing.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ViewSectionHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LegalTextView sectionHeaderTitle;

    public ViewSectionHeaderBinding(ConstraintLayout rootView,
            LegalTextView sectionHeaderTitle) {
        this.rootView = rootView;
        this.sectionHeaderTitle = sectionHeaderTitle;
    }

    public static ViewSectionHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // The parent only supplies layout parameters; the view is returned unattached.
        View view = inflater.inflate(R.layout.view_section_header, parent, false);
        LegalTextView sectionHeaderTitle = (LegalTextView)ViewBindings.findChildViewById(view,
                R.id.sectionHeaderTitle);
        if(sectionHeaderTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sectionHeaderTitle)));
        }
        // The root cast requires a ConstraintLayout at the top of the layout.
        return new ViewSectionHeaderBinding(((ConstraintLayout)view), sectionHeaderTitle);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
