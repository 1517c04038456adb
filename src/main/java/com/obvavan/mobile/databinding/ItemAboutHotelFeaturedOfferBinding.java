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
import com.obvavan.style.widgets.LegalTextView;

/**
 * Views of layout item_about_hotel_featured_offer that the code reaches.
 */
public final class ItemAboutHotelFeaturedOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView nameText;

  @NonNull
  public final LegalTextView descriptionText;

  @NonNull
  public final Button detailsButton;

  private ItemAboutHotelFeaturedOfferBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView nameText, @NonNull LegalTextView descriptionText, @NonNull Button detailsButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.detailsButton = detailsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutHotelFeaturedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutHotelFeaturedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_about_hotel_featured_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutHotelFeaturedOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameText;
      LegalTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      LegalTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      return new ItemAboutHotelFeaturedOfferBinding((LinearLayout) rootView, nameText, descriptionText, detailsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
