/*
 * Inflates the quick link item and wraps its LinearLayout root and the RecyclerView linkList in a
 * single method, with no separate bind.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemQuickLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView linkList;

  public ItemQuickLinkBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView linkList) {
    this.rootView = rootView;
    this.linkList = linkList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickLinkBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and the view joins it only through addView when
    // attachToParent is true.
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_quick_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // linkList holds whatever findViewById returns for that id under the root.
    return new ItemQuickLinkBinding((LinearLayout) root, root.findViewById(com.obvavan.mobileapp.R.id.linkList));
  }
}
