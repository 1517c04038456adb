/*
 * Inflates the section large-header layout and holds typed references to its root ConstraintLayout
 * and its single title view, so callers use fields instead of repeated lookups. The static inflate
 * method is the only place that checks the layout's contents; the constructor accepts whatever
 * views it is given.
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

public final class ViewSectionLargeHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LegalTextView sectionLargeHeaderTitle;

  public ViewSectionLargeHeaderBinding(ConstraintLayout rootView,
      LegalTextView sectionLargeHeaderTitle) {
    this.rootView = rootView;
    this.sectionLargeHeaderTitle = sectionLargeHeaderTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewSectionLargeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the caller must add
    // getRoot() to a hierarchy itself.
    View root = inflater.inflate(R.layout.view_section_large_header, parent, false);
    LegalTextView sectionLargeHeaderTitle =
        (LegalTextView) ViewBindings.findChildViewById(root, R.id.sectionLargeHeaderTitle);
    if (sectionLargeHeaderTitle == null) {
      String missingId = root.getResources().getResourceName(R.id.sectionLargeHeaderTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewSectionLargeHeaderBinding((ConstraintLayout) root, sectionLargeHeaderTitle);
  }
}
