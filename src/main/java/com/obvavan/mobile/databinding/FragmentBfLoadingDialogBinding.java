/*
 * Wraps the fragment_bf_loading_dialog layout, whose only exposed view is its ConstraintLayout
 * root. Both inflate overloads end in bind.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentBfLoadingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentBfLoadingDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentBfLoadingDialogBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBfLoadingDialogBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind casts the layout root and not parent.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.fragment_bf_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBfLoadingDialogBinding bind(android.view.View rootView) {
    // No child lookups are made, so bind cannot throw the missing-view error. It only casts, and a
    // root that is not a ConstraintLayout throws ClassCastException.
    return new FragmentBfLoadingDialogBinding((ConstraintLayout) rootView);
  }
}
