package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_trip_contexutal.xml.
 */
public final class ItemTripContexutalBinding implements ViewBinding {
  private final android.widget.FrameLayout rootView;
  public final android.widget.LinearLayout tripContextualLayout;
  public final android.widget.ImageView tripBackgroundImage;
  public final android.widget.TextView tripContextualDates;
  public final com.obvavan.style.widgets.LegalTextView tripContextualPropertyName;
  public final android.widget.TextView tripContextualMessage;
  public final android.widget.Button tripContextualButton;
  public final android.widget.LinearLayout tripKeyLayout;
  public final android.widget.TextView tripKeyTitle;

  private ItemTripContexutalBinding(android.widget.FrameLayout rootView, android.widget.LinearLayout tripContextualLayout, android.widget.ImageView tripBackgroundImage, android.widget.TextView tripContextualDates, com.obvavan.style.widgets.LegalTextView tripContextualPropertyName, android.widget.TextView tripContextualMessage, android.widget.Button tripContextualButton, android.widget.LinearLayout tripKeyLayout, android.widget.TextView tripKeyTitle) {
    this.rootView = rootView;
    this.tripContextualLayout = tripContextualLayout;
    this.tripBackgroundImage = tripBackgroundImage;
    this.tripContextualDates = tripContextualDates;
    this.tripContextualPropertyName = tripContextualPropertyName;
    this.tripContextualMessage = tripContextualMessage;
    this.tripContextualButton = tripContextualButton;
    this.tripKeyLayout = tripKeyLayout;
    this.tripKeyTitle = tripKeyTitle;
  }

  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  public static ItemTripContexutalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTripContexutalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_trip_contexutal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTripContexutalBinding bind(View rootView) {
    int id = 0;
    missingId: {
      id = com.obvavan.mobileapp.R.id.tripContextualLayout;
      android.widget.LinearLayout tripContextualLayout = rootView.findViewById(id);
      if (tripContextualLayout == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.tripBackgroundImage;
      android.widget.ImageView tripBackgroundImage = rootView.findViewById(id);
      if (tripBackgroundImage == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.tripContextualDates;
      android.widget.TextView tripContextualDates = rootView.findViewById(id);
      if (tripContextualDates == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.tripContextualPropertyName;
      com.obvavan.style.widgets.LegalTextView tripContextualPropertyName = rootView.findViewById(id);
      if (tripContextualPropertyName == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.tripContextualMessage;
      android.widget.TextView tripContextualMessage = rootView.findViewById(id);
      if (tripContextualMessage == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.tripContextualButton;
      android.widget.Button tripContextualButton = rootView.findViewById(id);
      if (tripContextualButton == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.tripKeyLayout;
      android.widget.LinearLayout tripKeyLayout = rootView.findViewById(id);
      if (tripKeyLayout == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.tripKeyTitle;
      android.widget.TextView tripKeyTitle = rootView.findViewById(id);
      if (tripKeyTitle == null) {
        break missingId;
      }
      return new ItemTripContexutalBinding((android.widget.FrameLayout) rootView, tripContextualLayout, tripBackgroundImage, tripContextualDates, tripContextualPropertyName, tripContextualMessage, tripContextualButton, tripKeyLayout, tripKeyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
