package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class FragmentDiningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TopNavigationBar diningTopNavBar;

  @NonNull
  public final RecyclerView diningRecycleView;

  @NonNull
  public final PageLoadErrorView diningErrorView;

  @NonNull
  public final ProgressBar diningProgressBar;

  private FragmentDiningBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull TopNavigationBar diningTopNavBar, @NonNull RecyclerView diningRecycleView, @NonNull PageLoadErrorView diningErrorView, @NonNull ProgressBar diningProgressBar) {
    this.rootView = rootView;
    this.content = content;
    this.diningTopNavBar = diningTopNavBar;
    this.diningRecycleView = diningRecycleView;
    this.diningErrorView = diningErrorView;
    this.diningProgressBar = diningProgressBar;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.diningTopNavBar;
      TopNavigationBar diningTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (diningTopNavBar == null) {
        break missingId;
      }

      id = R.id.diningRecycleView;
      RecyclerView diningRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (diningRecycleView == null) {
        break missingId;
      }

      id = R.id.diningErrorView;
      PageLoadErrorView diningErrorView = ViewBindings.findChildViewById(rootView, id);
      if (diningErrorView == null) {
        break missingId;
      }

      id = R.id.diningProgressBar;
      ProgressBar diningProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (diningProgressBar == null) {
        break missingId;
      }

      return new FragmentDiningBinding((FrameLayout) rootView, content, diningTopNavBar, diningRecycleView, diningErrorView, diningProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
