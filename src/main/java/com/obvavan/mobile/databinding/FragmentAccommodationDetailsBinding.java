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
import com.obvavan.mobile.R;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.widgets.views.TopNavigationBar;

/**
 * Views of layout fragment_accommodation_details that the code reaches.
 */
public final class FragmentAccommodationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopNavigationBar accommodationDetailsTopNavBar;

  @NonNull
  public final RecyclerView accommodationsDetailsRecyclerView;

  @NonNull
  public final PageLoadErrorView accommodationsDetailsPageLoadErrorView;

  @NonNull
  public final ProgressBar accommodationDetailsProgressBar;

  private FragmentAccommodationDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TopNavigationBar accommodationDetailsTopNavBar, @NonNull RecyclerView accommodationsDetailsRecyclerView, @NonNull PageLoadErrorView accommodationsDetailsPageLoadErrorView, @NonNull ProgressBar accommodationDetailsProgressBar) {
    this.rootView = rootView;
    this.accommodationDetailsTopNavBar = accommodationDetailsTopNavBar;
    this.accommodationsDetailsRecyclerView = accommodationsDetailsRecyclerView;
    this.accommodationsDetailsPageLoadErrorView = accommodationsDetailsPageLoadErrorView;
    this.accommodationDetailsProgressBar = accommodationDetailsProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccommodationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccommodationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accommodation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccommodationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accommodationDetailsTopNavBar;
      TopNavigationBar accommodationDetailsTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (accommodationDetailsTopNavBar == null) {
        break missingId;
      }

      id = R.id.accommodationsDetailsRecyclerView;
      RecyclerView accommodationsDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accommodationsDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.accommodationsDetailsPageLoadErrorView;
      PageLoadErrorView accommodationsDetailsPageLoadErrorView = ViewBindings.findChildViewById(rootView, id);
      if (accommodationsDetailsPageLoadErrorView == null) {
        break missingId;
      }

      id = R.id.accommodationDetailsProgressBar;
      ProgressBar accommodationDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accommodationDetailsProgressBar == null) {
        break missingId;
      }

      return new FragmentAccommodationDetailsBinding((ConstraintLayout) rootView, accommodationDetailsTopNavBar, accommodationsDetailsRecyclerView, accommodationsDetailsPageLoadErrorView, accommodationDetailsProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
