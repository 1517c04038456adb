// Generated view binding class for layout fragment_profile_interest.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.features.profile.personalInfo.home.ProfileTopBannerView;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobileapp.R;

public final class FragmentProfileInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProfileTopBannerView topBannerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageLoadErrorView lytLoad;

  private FragmentProfileInterestBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ProfileTopBannerView topBannerView, @NonNull RecyclerView recyclerView, @NonNull PageLoadErrorView lytLoad) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.topBannerView = topBannerView;
    this.recyclerView = recyclerView;
    this.lytLoad = lytLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInterestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      ProfileTopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lytLoad;
      PageLoadErrorView lytLoad = ViewBindings.findChildViewById(rootView, id);
      if (lytLoad == null) {
        break missingId;
      }

      return new FragmentProfileInterestBinding((LinearLayout) rootView, backButton, topBannerView, recyclerView, lytLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
