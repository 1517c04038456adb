package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.obvavan.mobile.R;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.widgets.views.TopNavigationBar;

/**
 * Views of layout fragment_accommodations that the code reaches.
 */
public final class FragmentAccommodationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopNavigationBar accommodationsTopNavBar;

  @NonNull
  public final TabLayout accommodationsTabLayout;

  @NonNull
  public final RecyclerView accommodationsCategoriesRecyclerView;

  @NonNull
  public final PageLoadErrorView accommodationsPageLoadErrorView;

  @NonNull
  public final ProgressBar accommodationsProgressBar;

  private FragmentAccommodationsBinding(@NonNull ConstraintLayout rootView, @NonNull TopNavigationBar accommodationsTopNavBar, @NonNull TabLayout accommodationsTabLayout, @NonNull RecyclerView accommodationsCategoriesRecyclerView, @NonNull PageLoadErrorView accommodationsPageLoadErrorView, @NonNull ProgressBar accommodationsProgressBar) {
    this.rootView = rootView;
    this.accommodationsTopNavBar = accommodationsTopNavBar;
    this.accommodationsTabLayout = accommodationsTabLayout;
    this.accommodationsCategoriesRecyclerView = accommodationsCategoriesRecyclerView;
    this.accommodationsPageLoadErrorView = accommodationsPageLoadErrorView;
    this.accommodationsProgressBar = accommodationsProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccommodationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccommodationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accommodations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccommodationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accommodationsTopNavBar;
      TopNavigationBar accommodationsTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (accommodationsTopNavBar == null) {
        break missingId;
      }

      id = R.id.accommodationsTabLayout;
      TabLayout accommodationsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (accommodationsTabLayout == null) {
        break missingId;
      }

      id = R.id.accommodationsCategoriesRecyclerView;
      RecyclerView accommodationsCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accommodationsCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.accommodationsPageLoadErrorView;
      PageLoadErrorView accommodationsPageLoadErrorView = ViewBindings.findChildViewById(rootView, id);
      if (accommodationsPageLoadErrorView == null) {
        break missingId;
      }

      id = R.id.accommodationsProgressBar;
      ProgressBar accommodationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accommodationsProgressBar == null) {
        break missingId;
      }

      return new FragmentAccommodationsBinding((ConstraintLayout) rootView, accommodationsTopNavBar, accommodationsTabLayout, accommodationsCategoriesRecyclerView, accommodationsPageLoadErrorView, accommodationsProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
