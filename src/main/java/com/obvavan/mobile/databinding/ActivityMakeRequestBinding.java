/*
 * Wraps the activity_make_request layout, a ConstraintLayout root with no child views exposed. The
 * inflate overloads build the tree and return bind's result, and bind keeps only a reference to
 * the root.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.R;

public final class ActivityMakeRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMakeRequestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand only when attachToParent is true.
    // With a parent but false, the parent only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_make_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeRequestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMakeRequestBinding((ConstraintLayout) rootView);
  }
}
