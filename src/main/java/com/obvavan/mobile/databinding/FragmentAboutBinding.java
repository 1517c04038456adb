/*
 * Binds the fragment_about layout: a RelativeLayout root with a header layout, title and about
 * text, a feedback button and a progress bar. inflate creates the tree and calls bind. bind finds
 * the five children by id in declaration order and stops at the first one that is absent. The
 * resulting object exposes each child as a final field, and getRoot returns the same root view
 * that bind received.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsButton;
import com.obvavan.style.widgets.FsTextView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FsTextView fragaboutAbout;

  @NonNull
  public final FsButton fragaboutFeedback;

  @NonNull
  public final RelativeLayout fragaboutHeader;

  @NonNull
  public final FsTextView fragaboutTitle;

  /**
   * Bound from the id fragterms_about_progress; renaming that id in the layout needs the matching
   * change in bind.
   */
  @NonNull
  public final ProgressBar fragtermsAboutProgress;

  private FragmentAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull FsTextView fragaboutAbout, @NonNull FsButton fragaboutFeedback,
      @NonNull RelativeLayout fragaboutHeader, @NonNull FsTextView fragaboutTitle,
      @NonNull ProgressBar fragtermsAboutProgress) {
    this.rootView = rootView;
    this.fragaboutAbout = fragaboutAbout;
    this.fragaboutFeedback = fragaboutFeedback;
    this.fragaboutHeader = fragaboutHeader;
    this.fragaboutTitle = fragaboutTitle;
    this.fragtermsAboutProgress = fragtermsAboutProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to apply, so the root's own layout
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragabout_about;
      // findChildViewById returns the view typed to this variable, so a child of another class
      // under this id fails with a ClassCastException at this assignment, not later.
      FsTextView fragaboutAbout = ViewBindings.findChildViewById(rootView, id);
      if (fragaboutAbout == null) {
        break missingId;
      }

      id = R.id.fragabout_feedback;
      FsButton fragaboutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fragaboutFeedback == null) {
        break missingId;
      }

      id = R.id.fragabout_header;
      RelativeLayout fragaboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragaboutHeader == null) {
        break missingId;
      }

      id = R.id.fragabout_title;
      FsTextView fragaboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragaboutTitle == null) {
        break missingId;
      }

      id = R.id.fragterms_about_progress;
      ProgressBar fragtermsAboutProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragtermsAboutProgress == null) {
        break missingId;
      }

      return new FragmentAboutBinding((RelativeLayout) rootView, fragaboutAbout, fragaboutFeedback,
          fragaboutHeader, fragaboutTitle, fragtermsAboutProgress);
    }
    // Reached only after a break, when id holds the id of the failed lookup. For example, it holds
    // fragabout_header when the first two views were found and the header was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
