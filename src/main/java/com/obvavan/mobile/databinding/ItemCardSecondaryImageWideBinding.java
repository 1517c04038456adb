package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_card_secondary_image_wide.xml.
 */
public final class ItemCardSecondaryImageWideBinding implements ViewBinding {
  private final android.widget.FrameLayout rootView;
  public final android.widget.LinearLayout secondaryContainer;
  public final android.widget.ImageView secondaryImage;
  public final android.widget.ProgressBar secondaryImageIndicator;
  public final com.obvavan.style.widgets.LegalTextView secondaryTitle;

  private ItemCardSecondaryImageWideBinding(android.widget.FrameLayout rootView, android.widget.LinearLayout secondaryContainer, android.widget.ImageView secondaryImage, android.widget.ProgressBar secondaryImageIndicator, com.obvavan.style.widgets.LegalTextView secondaryTitle) {
    this.rootView = rootView;
    this.secondaryContainer = secondaryContainer;
    this.secondaryImage = secondaryImage;
    this.secondaryImageIndicator = secondaryImageIndicator;
    this.secondaryTitle = secondaryTitle;
  }

  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCardSecondaryImageWideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCardSecondaryImageWideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_card_secondary_image_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardSecondaryImageWideBinding bind(View rootView) {
    int id = 0;
    missingId: {
      id = com.obvavan.mobileapp.R.id.secondaryContainer;
      android.widget.LinearLayout secondaryContainer = rootView.findViewById(id);
      if (secondaryContainer == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.secondaryImage;
      android.widget.ImageView secondaryImage = rootView.findViewById(id);
      if (secondaryImage == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.secondaryImageIndicator;
      android.widget.ProgressBar secondaryImageIndicator = rootView.findViewById(id);
      if (secondaryImageIndicator == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.secondaryTitle;
      com.obvavan.style.widgets.LegalTextView secondaryTitle = rootView.findViewById(id);
      if (secondaryTitle == null) {
        break missingId;
      }
      return new ItemCardSecondaryImageWideBinding((android.widget.FrameLayout) rootView, secondaryContainer, secondaryImage, secondaryImageIndicator, secondaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
