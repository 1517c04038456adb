package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.views.TopNavigationBar;

/**
 * Views of layout fragment_amenities_landing that the code reaches.
 */
public final class FragmentAmenitiesLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar topNavigationBar;

  @NonNull
  public final RecyclerView landingRecyclerView;

  private FragmentAmenitiesLandingBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar topNavigationBar, @NonNull RecyclerView landingRecyclerView) {
    this.rootView = rootView;
    this.topNavigationBar = topNavigationBar;
    this.landingRecyclerView = landingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmenitiesLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmenitiesLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_amenities_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmenitiesLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topNavigationBar;
      TopNavigationBar topNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationBar == null) {
        break missingId;
      }

      id = R.id.landingRecyclerView;
      RecyclerView landingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (landingRecyclerView == null) {
        break missingId;
      }

      return new FragmentAmenitiesLandingBinding((LinearLayout) rootView, topNavigationBar, landingRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
