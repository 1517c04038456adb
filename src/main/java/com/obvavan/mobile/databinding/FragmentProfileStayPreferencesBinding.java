// Generated view binding class for layout fragment_profile_stay_preferences.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.features.profile.personalInfo.home.ProfileTopBannerView;
import com.obvavan.mobileapp.R;

public final class FragmentProfileStayPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProfileTopBannerView topBannerView;

  @NonNull
  public final RecyclerView stayPreferencesRecyclerView;

  private FragmentProfileStayPreferencesBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull Toolbar toolbar, @NonNull ProfileTopBannerView topBannerView, @NonNull RecyclerView stayPreferencesRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.topBannerView = topBannerView;
    this.stayPreferencesRecyclerView = stayPreferencesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStayPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStayPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_stay_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStayPreferencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      ProfileTopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      id = R.id.stayPreferencesRecyclerView;
      RecyclerView stayPreferencesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stayPreferencesRecyclerView == null) {
        break missingId;
      }

      return new FragmentProfileStayPreferencesBinding((LinearLayout) rootView, backButton, toolbar, topBannerView, stayPreferencesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
