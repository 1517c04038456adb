package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

/**
 * Views of layout item_offer_listing that the code reaches.
 */
public final class ItemOfferListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FsTextView offerListingTitle;

  @NonNull
  public final FsTextView offerListingDescription;

  @NonNull
  public final Button offersListingCheckRates;

  @NonNull
  public final Button offersListingDetails;

  @NonNull
  public final Button offersListingCall;

  private ItemOfferListingBinding(@NonNull LinearLayout rootView, @NonNull FsTextView offerListingTitle, @NonNull FsTextView offerListingDescription, @NonNull Button offersListingCheckRates, @NonNull Button offersListingDetails, @NonNull Button offersListingCall) {
    this.rootView = rootView;
    this.offerListingTitle = offerListingTitle;
    this.offerListingDescription = offerListingDescription;
    this.offersListingCheckRates = offersListingCheckRates;
    this.offersListingDetails = offersListingDetails;
    this.offersListingCall = offersListingCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerListingTitle;
      FsTextView offerListingTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerListingTitle == null) {
        break missingId;
      }

      id = R.id.offerListingDescription;
      FsTextView offerListingDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerListingDescription == null) {
        break missingId;
      }

      id = R.id.offersListingCheckRates;
      Button offersListingCheckRates = ViewBindings.findChildViewById(rootView, id);
      if (offersListingCheckRates == null) {
        break missingId;
      }

      id = R.id.offersListingDetails;
      Button offersListingDetails = ViewBindings.findChildViewById(rootView, id);
      if (offersListingDetails == null) {
        break missingId;
      }

      id = R.id.offersListingCall;
      Button offersListingCall = ViewBindings.findChildViewById(rootView, id);
      if (offersListingCall == null) {
        break missingId;
      }

      return new ItemOfferListingBinding((LinearLayout) rootView, offerListingTitle, offerListingDescription, offersListingCheckRates, offersListingDetails, offersListingCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
