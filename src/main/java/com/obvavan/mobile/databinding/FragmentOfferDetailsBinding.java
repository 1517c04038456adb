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
 * Views of layout fragment_offer_details that the code reaches.
 */
public final class FragmentOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopNavigationBar offerDetailsTopNavBar;

  @NonNull
  public final RecyclerView offerDetailsRecyclerView;

  @NonNull
  public final PageLoadErrorView offersDetailsPageLoadErrorView;

  @NonNull
  public final ProgressBar offersDetailsProgressBar;

  private FragmentOfferDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TopNavigationBar offerDetailsTopNavBar, @NonNull RecyclerView offerDetailsRecyclerView, @NonNull PageLoadErrorView offersDetailsPageLoadErrorView, @NonNull ProgressBar offersDetailsProgressBar) {
    this.rootView = rootView;
    this.offerDetailsTopNavBar = offerDetailsTopNavBar;
    this.offerDetailsRecyclerView = offerDetailsRecyclerView;
    this.offersDetailsPageLoadErrorView = offersDetailsPageLoadErrorView;
    this.offersDetailsProgressBar = offersDetailsProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerDetailsTopNavBar;
      TopNavigationBar offerDetailsTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsTopNavBar == null) {
        break missingId;
      }

      id = R.id.offerDetailsRecyclerView;
      RecyclerView offerDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.offersDetailsPageLoadErrorView;
      PageLoadErrorView offersDetailsPageLoadErrorView = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsPageLoadErrorView == null) {
        break missingId;
      }

      id = R.id.offersDetailsProgressBar;
      ProgressBar offersDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsProgressBar == null) {
        break missingId;
      }

      return new FragmentOfferDetailsBinding((ConstraintLayout) rootView, offerDetailsTopNavBar, offerDetailsRecyclerView, offersDetailsPageLoadErrorView, offersDetailsProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
