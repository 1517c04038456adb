/*
 * Binds view_ird_segmented_control, whose root LinearLayout is also exposed as the public
 * segmentedControl field. bind only null-checks and casts, so the binding holds no other children.
 */
package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavan.inroomdining.R;

public final class ViewIrdSegmentedControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout segmentedControl;

  private ViewIrdSegmentedControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout segmentedControl) {
    this.rootView = rootView;
    this.segmentedControl = segmentedControl;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIrdSegmentedControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIrdSegmentedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ird_segmented_control, parent, false);
    // The view is added only after inflating with attachToRoot false, which keeps the returned
    // root as the inflated layout. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIrdSegmentedControlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused rather than looked up by ID, so segmentedControl and getRoot() return the
    // same LinearLayout.
    LinearLayout segmentedControl = (LinearLayout) rootView;

    return new ViewIrdSegmentedControlBinding((LinearLayout) rootView, segmentedControl);
  }
}
