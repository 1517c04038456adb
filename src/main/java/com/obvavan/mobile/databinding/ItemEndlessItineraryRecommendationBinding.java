/*
 * Binds the recommendation item layout: a FrameLayout root holding an icon image, a main image and
 * a plain TextView title. The inflate overloads feed the inflated root into bind, which finds the
 * three children by id in a fixed order. The binding is built only when all three exist. A missing
 * child ends bind with a NullPointerException naming its id.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;

public final class ItemEndlessItineraryRecommendationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView endlessItineraryRecommendationIcon;

  @NonNull
  public final ImageView endlessItineraryRecommendationImage;

  /**
   * Typed as a plain TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView endlessItineraryRecommendationTitle;

  private ItemEndlessItineraryRecommendationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView endlessItineraryRecommendationIcon,
      @NonNull ImageView endlessItineraryRecommendationImage,
      @NonNull TextView endlessItineraryRecommendationTitle) {
    this.rootView = rootView;
    this.endlessItineraryRecommendationIcon = endlessItineraryRecommendationIcon;
    this.endlessItineraryRecommendationImage = endlessItineraryRecommendationImage;
    this.endlessItineraryRecommendationTitle = endlessItineraryRecommendationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndlessItineraryRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false returns the inflated FrameLayout root instead of parent. The root is added
   * to parent only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemEndlessItineraryRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_endless_itinerary_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both image fields are typed ImageView, so a layout that swaps the icon and image ids still
   * binds without any error. Only the ids tell the two apart.
   */
  @NonNull
  public static ItemEndlessItineraryRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order matters only for the error message. If both the icon and the title are missing, the
    // message names the icon, because its check comes first.
    missingId: {
      id = R.id.endlessItineraryRecommendationIcon;
      ImageView endlessItineraryRecommendationIcon = ViewBindings.findChildViewById(rootView, id);
      if (endlessItineraryRecommendationIcon == null) {
        break missingId;
      }

      id = R.id.endlessItineraryRecommendationImage;
      ImageView endlessItineraryRecommendationImage = ViewBindings.findChildViewById(rootView, id);
      if (endlessItineraryRecommendationImage == null) {
        break missingId;
      }

      id = R.id.endlessItineraryRecommendationTitle;
      TextView endlessItineraryRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (endlessItineraryRecommendationTitle == null) {
        break missingId;
      }

      return new ItemEndlessItineraryRecommendationBinding((FrameLayout) rootView,
          endlessItineraryRecommendationIcon, endlessItineraryRecommendationImage,
          endlessItineraryRecommendationTitle);
    }
    // id is the last value assigned before the break. For example, it is
    // R.id.endlessItineraryRecommendationImage when the icon was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
