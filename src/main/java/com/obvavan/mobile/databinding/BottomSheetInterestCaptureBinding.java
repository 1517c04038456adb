package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/bottom_sheet_interest_capture.xml.
 */
public final class BottomSheetInterestCaptureBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView closeButton;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.obvavan.mobile.widget.RequestViewDark stateButton;

  private BottomSheetInterestCaptureBinding(android.widget.LinearLayout rootView, android.widget.ImageView closeButton, androidx.recyclerview.widget.RecyclerView recyclerView, com.obvavan.mobile.widget.RequestViewDark stateButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.stateButton = stateButton;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetInterestCaptureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetInterestCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.bottom_sheet_interest_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetInterestCaptureBinding bind(View rootView) {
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
      id = com.obvavan.mobileapp.R.id.stateButton;
      com.obvavan.mobile.widget.RequestViewDark stateButton = rootView.findViewById(id);
      if (stateButton == null) {
        break missingId;
      }
      return new BottomSheetInterestCaptureBinding((android.widget.LinearLayout) rootView, closeButton, recyclerView, stateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
