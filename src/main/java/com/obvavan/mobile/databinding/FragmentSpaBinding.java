package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.mobile.widget.PageLoadErrorView;

public final class FragmentSpaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView spaRecyclerView;

  @NonNull
  public final PageLoadErrorView errorLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  private FragmentSpaBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView spaRecyclerView, @NonNull PageLoadErrorView errorLayout, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.spaRecyclerView = spaRecyclerView;
    this.errorLayout = errorLayout;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spaRecyclerView;
      RecyclerView spaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spaRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      PageLoadErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new FragmentSpaBinding((FrameLayout) rootView, spaRecyclerView, errorLayout, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
