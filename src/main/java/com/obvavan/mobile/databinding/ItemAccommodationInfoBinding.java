package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

/**
 * Views of layout item_accommodation_info that the code reaches.
 */
public final class ItemAccommodationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accommodationInfoIcon;

  @NonNull
  public final FsTextView accommodationInformationText;

  private ItemAccommodationInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView accommodationInfoIcon, @NonNull FsTextView accommodationInformationText) {
    this.rootView = rootView;
    this.accommodationInfoIcon = accommodationInfoIcon;
    this.accommodationInformationText = accommodationInformationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccommodationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccommodationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accommodation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccommodationInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accommodationInfoIcon;
      ImageView accommodationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (accommodationInfoIcon == null) {
        break missingId;
      }

      id = R.id.accommodationInformationText;
      FsTextView accommodationInformationText = ViewBindings.findChildViewById(rootView, id);
      if (accommodationInformationText == null) {
        break missingId;
      }

      return new ItemAccommodationInfoBinding((LinearLayout) rootView, accommodationInfoIcon, accommodationInformationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
