/*
 * Wraps the activity_fitness layout, whose root is a ConstraintLayout and which exposes no child
 * views. inflate builds the tree from the layout and passes it to bind, which null-checks and
 * casts the root.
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

public final class ActivityFitnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFitnessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without layout params from a parent and is
    // returned detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fitness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFitnessBinding((ConstraintLayout) rootView);
  }
}
