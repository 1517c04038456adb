package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

/**
 * Views of layout item_offer_details_info that the code reaches.
 */
public final class ItemOfferDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView offerDetailsImage;

  @NonNull
  public final FsTextView offerDetailsTitle;

  @NonNull
  public final FsTextView offerDetailsDescription;

  @NonNull
  public final Button offersDetailsCheckRates;

  @NonNull
  public final Button offersDetailsCall;

  private ItemOfferDetailsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView offerDetailsImage, @NonNull FsTextView offerDetailsTitle, @NonNull FsTextView offerDetailsDescription, @NonNull Button offersDetailsCheckRates, @NonNull Button offersDetailsCall) {
    this.rootView = rootView;
    this.offerDetailsImage = offerDetailsImage;
    this.offerDetailsTitle = offerDetailsTitle;
    this.offerDetailsDescription = offerDetailsDescription;
    this.offersDetailsCheckRates = offersDetailsCheckRates;
    this.offersDetailsCall = offersDetailsCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerDetailsImage;
      ImageView offerDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsImage == null) {
        break missingId;
      }

      id = R.id.offerDetailsTitle;
      FsTextView offerDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsTitle == null) {
        break missingId;
      }

      id = R.id.offerDetailsDescription;
      FsTextView offerDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsDescription == null) {
        break missingId;
      }

      id = R.id.offersDetailsCheckRates;
      Button offersDetailsCheckRates = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsCheckRates == null) {
        break missingId;
      }

      id = R.id.offersDetailsCall;
      Button offersDetailsCall = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsCall == null) {
        break missingId;
      }

      return new ItemOfferDetailsInfoBinding((LinearLayout) rootView, offerDetailsImage, offerDetailsTitle, offerDetailsDescription, offersDetailsCheckRates, offersDetailsCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
