/*
 * Wraps a layout whose root is a plain View and exposes it as both the root and the space view;
 * the inflate overloads inflate detached, add the view to the parent only on request, and then
 * bind.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemSpaceBinding implements ViewBinding {
    public final View rootView;
    public final View spaceView;

    public ItemSpaceBinding(View rootView,
            View spaceView) {
        this.rootView = rootView;
        this.spaceView = spaceView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ItemSpaceBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSpaceBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpaceBinding bind(android.view.View rootView) {
    // Any root view is accepted because there is no lookup, no narrowing cast and no null check;
    // both fields hold the same object.
    View spaceView = (View) rootView;
    return new ItemSpaceBinding((View) rootView, spaceView);
  }
}
