/*
 * Wraps a divider layout: the root view and a child found by the divider id. inflate() creates the
 * tree and passes the root to bind(), which throws NullPointerException naming that id when the
 * child is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemBfDividerBinding implements ViewBinding {
    public final View rootDivider;
    public final View divider;

    public ItemBfDividerBinding(View rootDivider, View divider) {
        this.rootDivider = rootDivider;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return rootDivider;
    }

  public static ItemBfDividerBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBfDividerBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attachToParent adds the root to parent afterwards, so parent must
    // be non-null then.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_bf_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBfDividerBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.divider;
      // The search covers the root's descendants. If no view carries the id, the break leads to
      // the exception below.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The root is kept as a plain View, so any root type is accepted.
      return new ItemBfDividerBinding((View) rootView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
