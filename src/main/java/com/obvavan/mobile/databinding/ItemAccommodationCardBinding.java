package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

/**
 * Views of layout item_accommodation_card that the code reaches.
 */
public final class ItemAccommodationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accommodationCard;

  @NonNull
  public final ImageView accommodationImage;

  @NonNull
  public final FsTextView accommodationTitle;

  @NonNull
  public final RecyclerView accommodationItemsRecyclerView;

  @NonNull
  public final Button accommodationCheckRates;

  @NonNull
  public final Button accommodationCallProperty;

  private ItemAccommodationCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accommodationCard, @NonNull ImageView accommodationImage, @NonNull FsTextView accommodationTitle, @NonNull RecyclerView accommodationItemsRecyclerView, @NonNull Button accommodationCheckRates, @NonNull Button accommodationCallProperty) {
    this.rootView = rootView;
    this.accommodationCard = accommodationCard;
    this.accommodationImage = accommodationImage;
    this.accommodationTitle = accommodationTitle;
    this.accommodationItemsRecyclerView = accommodationItemsRecyclerView;
    this.accommodationCheckRates = accommodationCheckRates;
    this.accommodationCallProperty = accommodationCallProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccommodationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccommodationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accommodation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccommodationCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accommodationCard;
      LinearLayout accommodationCard = ViewBindings.findChildViewById(rootView, id);
      if (accommodationCard == null) {
        break missingId;
      }

      id = R.id.accommodationImage;
      ImageView accommodationImage = ViewBindings.findChildViewById(rootView, id);
      if (accommodationImage == null) {
        break missingId;
      }

      id = R.id.accommodationTitle;
      FsTextView accommodationTitle = ViewBindings.findChildViewById(rootView, id);
      if (accommodationTitle == null) {
        break missingId;
      }

      id = R.id.accommodationItemsRecyclerView;
      RecyclerView accommodationItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accommodationItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.accommodationCheckRates;
      Button accommodationCheckRates = ViewBindings.findChildViewById(rootView, id);
      if (accommodationCheckRates == null) {
        break missingId;
      }

      id = R.id.accommodationCallProperty;
      Button accommodationCallProperty = ViewBindings.findChildViewById(rootView, id);
      if (accommodationCallProperty == null) {
        break missingId;
      }

      return new ItemAccommodationCardBinding((LinearLayout) rootView, accommodationCard, accommodationImage, accommodationTitle, accommodationItemsRecyclerView, accommodationCheckRates, accommodationCallProperty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
