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
 * Views of layout item_accommodation_details_feature that the code reaches.
 */
public final class ItemAccommodationDetailsFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accommodationDetailsFeatureIcon;

  @NonNull
  public final FsTextView accommodationDetailsFeatureTitle;

  @NonNull
  public final FsTextView accommodationDetailsFeatureDetails;

  @NonNull
  public final Button accommodationDetailsFeatureCta;

  @NonNull
  public final View accommodationDetailsFeatureDivider;

  private ItemAccommodationDetailsFeatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView accommodationDetailsFeatureIcon, @NonNull FsTextView accommodationDetailsFeatureTitle, @NonNull FsTextView accommodationDetailsFeatureDetails, @NonNull Button accommodationDetailsFeatureCta, @NonNull View accommodationDetailsFeatureDivider) {
    this.rootView = rootView;
    this.accommodationDetailsFeatureIcon = accommodationDetailsFeatureIcon;
    this.accommodationDetailsFeatureTitle = accommodationDetailsFeatureTitle;
    this.accommodationDetailsFeatureDetails = accommodationDetailsFeatureDetails;
    this.accommodationDetailsFeatureCta = accommodationDetailsFeatureCta;
    this.accommodationDetailsFeatureDivider = accommodationDetailsFeatureDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccommodationDetailsFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccommodationDetailsFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accommodation_details_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccommodationDetailsFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accommodationDetailsFeatureIcon;
      ImageView accommodationDetailsFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (accommodationDetailsFeatureIcon == null) {
        break missingId;
      }

      id = R.id.accommodationDetailsFeatureTitle;
      FsTextView accommodationDetailsFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (accommodationDetailsFeatureTitle == null) {
        break missingId;
      }

      id = R.id.accommodationDetailsFeatureDetails;
      FsTextView accommodationDetailsFeatureDetails = ViewBindings.findChildViewById(rootView, id);
      if (accommodationDetailsFeatureDetails == null) {
        break missingId;
      }

      id = R.id.accommodationDetailsFeatureCta;
      Button accommodationDetailsFeatureCta = ViewBindings.findChildViewById(rootView, id);
      if (accommodationDetailsFeatureCta == null) {
        break missingId;
      }

      id = R.id.accommodationDetailsFeatureDivider;
      View accommodationDetailsFeatureDivider = ViewBindings.findChildViewById(rootView, id);
      if (accommodationDetailsFeatureDivider == null) {
        break missingId;
      }

      return new ItemAccommodationDetailsFeatureBinding((LinearLayout) rootView, accommodationDetailsFeatureIcon, accommodationDetailsFeatureTitle, accommodationDetailsFeatureDetails, accommodationDetailsFeatureCta, accommodationDetailsFeatureDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
