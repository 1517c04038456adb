/*
 * Inflates the menu navigation item layout and wraps its RelativeLayout root and a LegalTextView
 * label in one method; there is no separate bind. The layout and ids come from the
 * com.obvavan.mobileapp R class.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ItemMenuNavigationItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LegalTextView label;

  public ItemMenuNavigationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LegalTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuNavigationItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_menu_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // label takes whatever findViewById returns for the label id, and no missing-view exception is
    // raised here.
    return new ItemMenuNavigationItemBinding((RelativeLayout) root,
        root.findViewById(com.obvavan.mobileapp.R.id.label));
  }
}
