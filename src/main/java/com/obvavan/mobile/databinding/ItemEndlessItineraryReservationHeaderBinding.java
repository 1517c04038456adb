/*
 * Binds the reservation header item: a ConstraintLayout root with date and property text views, a
 * ScrollTransformImageView and a plain View named view6. Callers get an instance through inflate
 * or bind. bind resolves the four ids in order and throws a NullPointerException naming the first
 * one that is missing, so a constructed binding has every field set.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.imageview.ScrollTransformImageView;

public final class ItemEndlessItineraryReservationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LegalTextView endlessItineraryReservationHeaderDate;

  @NonNull
  public final ScrollTransformImageView endlessItineraryReservationHeaderImage;

  @NonNull
  public final LegalTextView endlessItineraryReservationHeaderProperty;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View view6;

  private ItemEndlessItineraryReservationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegalTextView endlessItineraryReservationHeaderDate,
      @NonNull ScrollTransformImageView endlessItineraryReservationHeaderImage,
      @NonNull LegalTextView endlessItineraryReservationHeaderProperty, @NonNull View view6) {
    this.rootView = rootView;
    this.endlessItineraryReservationHeaderDate = endlessItineraryReservationHeaderDate;
    this.endlessItineraryReservationHeaderImage = endlessItineraryReservationHeaderImage;
    this.endlessItineraryReservationHeaderProperty = endlessItineraryReservationHeaderProperty;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndlessItineraryReservationHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is the item root. parent supplies layout params
   * and, when attachToParent is true, must be non-null for addView.
   */
  @NonNull
  public static ItemEndlessItineraryReservationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_endless_itinerary_reservation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast. Each child must also be of its
   * declared class, or the assignment after findChildViewById throws a ClassCastException.
   */
  @NonNull
  public static ItemEndlessItineraryReservationHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any of the four checks skips the constructor and reaches the error code, with
    // id holding the lookup that failed.
    missingId: {
      id = R.id.endlessItineraryReservationHeaderDate;
      LegalTextView endlessItineraryReservationHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (endlessItineraryReservationHeaderDate == null) {
        break missingId;
      }

      id = R.id.endlessItineraryReservationHeaderImage;
      ScrollTransformImageView endlessItineraryReservationHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (endlessItineraryReservationHeaderImage == null) {
        break missingId;
      }

      id = R.id.endlessItineraryReservationHeaderProperty;
      LegalTextView endlessItineraryReservationHeaderProperty = ViewBindings.findChildViewById(rootView, id);
      if (endlessItineraryReservationHeaderProperty == null) {
        break missingId;
      }

      // Even though it is typed as a plain View, this view is required: a layout without view6
      // makes the whole bind fail.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new ItemEndlessItineraryReservationHeaderBinding((ConstraintLayout) rootView,
          endlessItineraryReservationHeaderDate, endlessItineraryReservationHeaderImage,
          endlessItineraryReservationHeaderProperty, view6);
    }
    // Example: if the date, image and property views are found but view6 is not, id is R.id.view6
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
