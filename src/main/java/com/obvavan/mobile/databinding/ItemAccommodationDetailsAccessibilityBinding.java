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
 * Views of layout item_accommodation_details_accessibility that the code reaches.
 */
public final class ItemAccommodationDetailsAccessibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accommodationDetailsAccessIcon;

  @NonNull
  public final FsTextView accommodationDetailsAccessTitle;

  @NonNull
  public final LinearLayout accommodationDetailsAccessItemLayout;

  @NonNull
  public final Button accommodationDetailsViewAccessButton;

  private ItemAccommodationDetailsAccessibilityBinding(@NonNull LinearLayout rootView, @NonNull ImageView accommodationDetailsAccessIcon, @NonNull FsTextView accommodationDetailsAccessTitle, @NonNull LinearLayout accommodationDetailsAccessItemLayout, @NonNull Button accommodationDetailsViewAccessButton) {
    this.rootView = rootView;
    this.accommodationDetailsAccessIcon = accommodationDetailsAccessIcon;
    this.accommodationDetailsAccessTitle = accommodationDetailsAccessTitle;
    this.accommodationDetailsAccessItemLayout = accommodationDetailsAccessItemLayout;
    this.accommodationDetailsViewAccessButton = accommodationDetailsViewAccessButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccommodationDetailsAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccommodationDetailsAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accommodation_details_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccommodationDetailsAccessibilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accommodationDetailsAccessIcon;
      ImageView accommodationDetailsAccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (accommodationDetailsAccessIcon == null) {
        break missingId;
      }

      id = R.id.accommodationDetailsAccessTitle;
      FsTextView accommodationDetailsAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (accommodationDetailsAccessTitle == null) {
        break missingId;
      }

      id = R.id.accommodationDetailsAccessItemLayout;
      LinearLayout accommodationDetailsAccessItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (accommodationDetailsAccessItemLayout == null) {
        break missingId;
      }

      id = R.id.accommodationDetailsViewAccessButton;
      Button accommodationDetailsViewAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (accommodationDetailsViewAccessButton == null) {
        break missingId;
      }

      return new ItemAccommodationDetailsAccessibilityBinding((LinearLayout) rootView, accommodationDetailsAccessIcon, accommodationDetailsAccessTitle, accommodationDetailsAccessItemLayout, accommodationDetailsViewAccessButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
