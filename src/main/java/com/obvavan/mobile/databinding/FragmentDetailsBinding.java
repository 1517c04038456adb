/*
 * Binds the fragment_details layout, exposing its ConstraintLayout root and one RecyclerView.
 * inflate builds the tree unattached, adds it to parent when asked, and calls bind, which fails
 * fast if the list is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  public FragmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecyclerView) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentDetailsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDetailsBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent's layout params while still
    // returning the root itself for bind.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDetailsBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }
      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException.
      return new FragmentDetailsBinding((ConstraintLayout) rootView, contentRecyclerView);
    }
    // Reachable only through the break, with id still set to contentRecyclerView's id;
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
