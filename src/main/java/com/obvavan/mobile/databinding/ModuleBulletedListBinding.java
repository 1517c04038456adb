/*
 * Holds typed references to a ConstraintLayout root and the RecyclerView inside it. inflate
 * creates the view detached, adds it to the parent only on request, and hands it to bind. bind
 * finds bulletList and throws a NullPointerException with the resource name when it is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ModuleBulletedListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView bulletList;

    public ModuleBulletedListBinding(ConstraintLayout rootView,
            RecyclerView bulletList) {
        this.rootView = rootView;
        this.bulletList = bulletList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ModuleBulletedListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleBulletedListBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.module_bulleted_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleBulletedListBinding bind(android.view.View rootView) {
    // This lookup uses the root's own findViewById, which also matches the root itself if the root
    // carries the bulletList id, unlike the findChildViewById lookups that search only below the
    // root.
    RecyclerView bulletList = rootView.findViewById(com.obvavan.mobile.R.id.bulletList);
    if (bulletList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.obvavan.mobile.R.id.bulletList)));
    }
    return new ModuleBulletedListBinding((ConstraintLayout) rootView, bulletList);
  }
}
