/*
 * Binds a two-column table-header layout whose root is one LegalTextView, which serves as both the
 * root and secondColumnHeader. inflate creates the view unattached, adds it to the parent only on
 * request, and then calls bind.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ItemTwoColumnsTableHeaderBinding implements ViewBinding {
    public final LegalTextView rootView;
    public final LegalTextView secondColumnHeader;

    public ItemTwoColumnsTableHeaderBinding(LegalTextView rootView,
            LegalTextView secondColumnHeader) {
        this.rootView = rootView;
        this.secondColumnHeader = secondColumnHeader;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ItemTwoColumnsTableHeaderBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTwoColumnsTableHeaderBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_two_columns_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTwoColumnsTableHeaderBinding bind(android.view.View rootView) {
    // No child is searched for; the root is cast directly, so any root that is not a LegalTextView
    // throws ClassCastException.
    LegalTextView secondColumnHeader = (LegalTextView) rootView;
    return new ItemTwoColumnsTableHeaderBinding((LegalTextView) rootView, secondColumnHeader);
  }
}
