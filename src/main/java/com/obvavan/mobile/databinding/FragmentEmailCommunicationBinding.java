// Generated view binding class for layout fragment_email_communication.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.features.profile.personalInfo.home.ProfileTopBannerView;
import com.obvavan.mobileapp.R;

public final class FragmentEmailCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProfileTopBannerView topBannerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView stayPreferencesSelectRecyclerView;

  @NonNull
  public final Button updateButton;

  private FragmentEmailCommunicationBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull Toolbar toolbar, @NonNull ProfileTopBannerView topBannerView, @NonNull TextView title, @NonNull RecyclerView stayPreferencesSelectRecyclerView, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.topBannerView = topBannerView;
    this.title = title;
    this.stayPreferencesSelectRecyclerView = stayPreferencesSelectRecyclerView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailCommunicationBinding bind(@NonNull View rootView) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.stayPreferencesSelectRecyclerView;
      RecyclerView stayPreferencesSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stayPreferencesSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new FragmentEmailCommunicationBinding((LinearLayout) rootView, backButton, toolbar, topBannerView, title, stayPreferencesSelectRecyclerView, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
