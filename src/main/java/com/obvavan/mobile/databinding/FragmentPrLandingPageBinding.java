package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_pr_landing_page.xml.
 */
public final class FragmentPrLandingPageBinding implements ViewBinding {
  private final android.widget.FrameLayout rootView;
  public final androidx.recyclerview.widget.RecyclerView prLandingPageRecyclerView;
  public final android.widget.ImageView upNavButton;
  public final android.widget.ProgressBar prLandingPageProgressBar;

  private FragmentPrLandingPageBinding(android.widget.FrameLayout rootView, androidx.recyclerview.widget.RecyclerView prLandingPageRecyclerView, android.widget.ImageView upNavButton, android.widget.ProgressBar prLandingPageProgressBar) {
    this.rootView = rootView;
    this.prLandingPageRecyclerView = prLandingPageRecyclerView;
    this.upNavButton = upNavButton;
    this.prLandingPageProgressBar = prLandingPageProgressBar;
  }

  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPrLandingPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPrLandingPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_pr_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPrLandingPageBinding bind(View rootView) {
    int id = 0;
    missingId: {
      id = com.obvavan.mobileapp.R.id.prLandingPageRecyclerView;
      androidx.recyclerview.widget.RecyclerView prLandingPageRecyclerView = rootView.findViewById(id);
      if (prLandingPageRecyclerView == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.upNavButton;
      android.widget.ImageView upNavButton = rootView.findViewById(id);
      if (upNavButton == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.prLandingPageProgressBar;
      android.widget.ProgressBar prLandingPageProgressBar = rootView.findViewById(id);
      if (prLandingPageProgressBar == null) {
        break missingId;
      }
      return new FragmentPrLandingPageBinding((android.widget.FrameLayout) rootView, prLandingPageRecyclerView, upNavButton, prLandingPageProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
