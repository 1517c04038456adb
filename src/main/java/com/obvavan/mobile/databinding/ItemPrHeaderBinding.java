package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_pr_header.xml.
 */
public final class ItemPrHeaderBinding implements ViewBinding {
  private final android.widget.FrameLayout rootView;
  public final android.widget.ImageView privateRetreatBackground;
  public final android.widget.TextView title;
  public final com.obvavan.style.widgets.LegalTextView subTitle;

  private ItemPrHeaderBinding(android.widget.FrameLayout rootView, android.widget.ImageView privateRetreatBackground, android.widget.TextView title, com.obvavan.style.widgets.LegalTextView subTitle) {
    this.rootView = rootView;
    this.privateRetreatBackground = privateRetreatBackground;
    this.title = title;
    this.subTitle = subTitle;
  }

  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  public static ItemPrHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPrHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_pr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPrHeaderBinding bind(View rootView) {
    int id = 0;
    missingId: {
      id = com.obvavan.mobileapp.R.id.privateRetreatBackground;
      android.widget.ImageView privateRetreatBackground = rootView.findViewById(id);
      if (privateRetreatBackground == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.title;
      android.widget.TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.subTitle;
      com.obvavan.style.widgets.LegalTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }
      return new ItemPrHeaderBinding((android.widget.FrameLayout) rootView, privateRetreatBackground, title, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
