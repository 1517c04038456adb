/*
 * Holds typed references to the boarding layout's root ConstraintLayout and its error view,
 * progress bar and view pager. Both inflate methods end in bind, which looks each child up by id
 * in a fixed order and throws a NullPointerException naming the first id not found, so an instance
 * only exists with all three children present.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.mobile.R;
import com.obvavan.mobile.widget.PageLoadErrorView;

public final class ActivityBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageLoadErrorView boardingErrorView;

  @NonNull
  public final ProgressBar boardingProgressBar;

  @NonNull
  public final ViewPager2 boardingViewPager;

  private ActivityBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageLoadErrorView boardingErrorView, @NonNull ProgressBar boardingProgressBar,
      @NonNull ViewPager2 boardingViewPager) {
    this.rootView = rootView;
    this.boardingErrorView = boardingErrorView;
    this.boardingProgressBar = boardingProgressBar;
    this.boardingViewPager = boardingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against its parent for layout params but never attached here; it is
    // added by hand only when asked.
    View root = inflater.inflate(R.layout.activity_boarding, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the single error path, with id still holding
    // the id just tried.
    missingId: {
      id = R.id.boardingErrorView;
      PageLoadErrorView boardingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (boardingErrorView == null) {
        break missingId;
      }

      id = R.id.boardingProgressBar;
      ProgressBar boardingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (boardingProgressBar == null) {
        break missingId;
      }

      id = R.id.boardingViewPager;
      ViewPager2 boardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (boardingViewPager == null) {
        break missingId;
      }

      return new ActivityBoardingBinding((ConstraintLayout) rootView, boardingErrorView,
          boardingProgressBar, boardingViewPager);
    }
    // For example, with no progress bar in the layout, id is R.id.boardingProgressBar and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
