/*
 * Binds the activity_property_care layout: a ConstraintLayout root and a required
 * FragmentContainerView. inflate builds the tree and hands it to bind. bind looks up the container
 * and throws a NullPointerException naming the id when it is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPropertyCareBinding implements ViewBinding {
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootView;

    public ActivityPropertyCareBinding(ConstraintLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  public static ActivityPropertyCareBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPropertyCareBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // parent provides layout params but is not attached to by the inflater. addView below does
    // that, so parent must be non-null when attachToParent is true.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.activity_property_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPropertyCareBinding bind(android.view.View rootView) {
    int id;
    // break missingId leaves the block before the return. id then still holds the id of the view
    // not found, which the message below names.
    missingId: {
      id = com.obvavan.mobile.R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      // The root is cast only after the container is found.
      return new ActivityPropertyCareBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
