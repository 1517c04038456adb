package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobileapp.R;

/**
 * One quick link: its icon above its title.
 */
public final class ItemQuickLinkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView quickLinkItemIcon;

  @NonNull
  public final TextView quickLinkItemText;

  private ItemQuickLinkItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView quickLinkItemIcon,
      @NonNull TextView quickLinkItemText) {
    this.rootView = rootView;
    this.quickLinkItemIcon = quickLinkItemIcon;
    this.quickLinkItemText = quickLinkItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickLinkItemBinding bind(@NonNull View rootView) {
    return new ItemQuickLinkItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.quickLinkItemIcon),
        rootView.findViewById(R.id.quickLinkItemText));
  }
}
