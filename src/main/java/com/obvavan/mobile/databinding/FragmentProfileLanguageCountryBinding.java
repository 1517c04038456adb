// Generated view binding class for layout fragment_profile_language_country.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.features.profile.personalInfo.home.ProfileTopBannerView;
import com.obvavan.mobileapp.R;

public final class FragmentProfileLanguageCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProfileTopBannerView topBannerView;

  @NonNull
  public final RecyclerView languageCountryRecyclerView;

  private FragmentProfileLanguageCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull Toolbar toolbar, @NonNull ProfileTopBannerView topBannerView, @NonNull RecyclerView languageCountryRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.topBannerView = topBannerView;
    this.languageCountryRecyclerView = languageCountryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLanguageCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLanguageCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_language_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLanguageCountryBinding bind(@NonNull View rootView) {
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

      id = R.id.languageCountryRecyclerView;
      RecyclerView languageCountryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageCountryRecyclerView == null) {
        break missingId;
      }

      return new FragmentProfileLanguageCountryBinding((LinearLayout) rootView, backButton, toolbar, topBannerView, languageCountryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
