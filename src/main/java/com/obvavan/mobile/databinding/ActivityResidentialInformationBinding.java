/*
 * Wraps the residential information layout, whose root is itself the FrameLayout exposed as
 * mainFragment, so getRoot and mainFragment return the same view. bind does no lookup by id; it
 * only checks for null and casts.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.R;

public final class ActivityResidentialInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainFragment;

  private ActivityResidentialInformationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainFragment) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResidentialInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResidentialInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_residential_information, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResidentialInformationBinding bind(@NonNull View rootView) {
    // Checked explicitly since @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with a ClassCastException, before the
    // constructor is reached.
    FrameLayout mainFragment = (FrameLayout) rootView;

    return new ActivityResidentialInformationBinding((FrameLayout) rootView, mainFragment);
  }
}
