/*
 * Binds a table-header layout whose root is a LegalTextView, using that single view as both the
 * root and secondColumnHeader. The inflate overloads inflate detached, add the view to the parent
 * when asked, and finish through bind.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ItemThreeColumnsTableHeaderBinding implements ViewBinding {
    public final LegalTextView rootView;
    public final LegalTextView secondColumnHeader;

    public ItemThreeColumnsTableHeaderBinding(LegalTextView rootView,
            LegalTextView secondColumnHeader) {
        this.rootView = rootView;
        this.secondColumnHeader = secondColumnHeader;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ItemThreeColumnsTableHeaderBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemThreeColumnsTableHeaderBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_three_columns_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemThreeColumnsTableHeaderBinding bind(android.view.View rootView) {
    // The header is the root itself rather than a child found by id, so a root of another class
    // fails this cast with ClassCastException.
    LegalTextView secondColumnHeader = (LegalTextView) rootView;
    return new ItemThreeColumnsTableHeaderBinding((LegalTextView) rootView, secondColumnHeader);
  }
}
