// Generated view binding class for layout fragment_membership_landing.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobileapp.R;

public final class FragmentMembershipLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView pageTitleText;

  @NonNull
  public final ProgressBar landingProgress;

  @NonNull
  public final PageLoadErrorView landingErrorView;

  @NonNull
  public final RecyclerView landingRecyclerView;

  private FragmentMembershipLandingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView pageTitleText, @NonNull ProgressBar landingProgress, @NonNull PageLoadErrorView landingErrorView, @NonNull RecyclerView landingRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.pageTitleText = pageTitleText;
    this.landingProgress = landingProgress;
    this.landingErrorView = landingErrorView;
    this.landingRecyclerView = landingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_membership_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.pageTitleText;
      TextView pageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleText == null) {
        break missingId;
      }

      id = R.id.landingProgress;
      ProgressBar landingProgress = ViewBindings.findChildViewById(rootView, id);
      if (landingProgress == null) {
        break missingId;
      }

      id = R.id.landingErrorView;
      PageLoadErrorView landingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (landingErrorView == null) {
        break missingId;
      }

      id = R.id.landingRecyclerView;
      RecyclerView landingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (landingRecyclerView == null) {
        break missingId;
      }

      return new FragmentMembershipLandingBinding((LinearLayout) rootView, backButton, pageTitleText, landingProgress, landingErrorView, landingRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
