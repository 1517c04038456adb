/*
 * Binds the activity_request_experiences layout, whose root is itself a FragmentContainerView.
 * inflate builds the tree, optionally attaches it, and hands it to bind, which checks for null and
 * casts.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obvavan.mobile.R;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityRequestExperiencesBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public ActivityRequestExperiencesBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ActivityRequestExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestExperiencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the root when attachToParent is
    // true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_request_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestExperiencesBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming the argument, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FragmentContainerView throws ClassCastException.
    return new ActivityRequestExperiencesBinding((FragmentContainerView) rootView);
  }
}
