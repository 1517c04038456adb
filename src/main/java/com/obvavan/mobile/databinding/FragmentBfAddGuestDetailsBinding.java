package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_bf_add_guest_details.xml.
 */
public final class FragmentBfAddGuestDetailsBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView closeButton;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.Button saveButton;

  private FragmentBfAddGuestDetailsBinding(android.widget.LinearLayout rootView, android.widget.ImageView closeButton, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button saveButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBfAddGuestDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBfAddGuestDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_bf_add_guest_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBfAddGuestDetailsBinding bind(View rootView) {
    int id = 0;
    missingId: {
      id = com.obvavan.mobileapp.R.id.closeButton;
      android.widget.ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.saveButton;
      android.widget.Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }
      return new FragmentBfAddGuestDetailsBinding((android.widget.LinearLayout) rootView, closeButton, recyclerView, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
