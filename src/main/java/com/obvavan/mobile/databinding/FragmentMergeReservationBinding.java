/*
 * Binds the merge-reservation layout's views to typed fields on a LinearLayout root. Both inflate
 * overloads end in bind, which also accepts an already inflated view. bind looks up eight required
 * children by id in a fixed order and builds the object only if all are found; otherwise it
 * throws. Fields are final, so a binding always refers to the views of the root it was built from.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsButton;
import com.obvavan.style.widgets.FsTextView;

public final class FragmentMergeReservationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a root of another type
   * fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null by construction: the private constructor is called only
   * from bind, after all eight lookups succeed.
   */
  @NonNull
  public final FsTextView fragmergereservationArrival;

  @NonNull
  public final FsButton fragmergereservationCallreservations;

  @NonNull
  public final FsTextView fragmergereservationCallreservationsText;

  @NonNull
  public final FsTextView fragmergereservationConfirmation;

  @NonNull
  public final FsButton fragmergereservationContinue;

  @NonNull
  public final FsTextView fragmergereservationMessage;

  @NonNull
  public final FsTextView fragmergereservationProperty;

  @NonNull
  public final FsTextView fragmergereservationTitle;

  private FragmentMergeReservationBinding(@NonNull LinearLayout rootView,
      @NonNull FsTextView fragmergereservationArrival,
      @NonNull FsButton fragmergereservationCallreservations,
      @NonNull FsTextView fragmergereservationCallreservationsText,
      @NonNull FsTextView fragmergereservationConfirmation,
      @NonNull FsButton fragmergereservationContinue, @NonNull FsTextView fragmergereservationMessage,
      @NonNull FsTextView fragmergereservationProperty,
      @NonNull FsTextView fragmergereservationTitle) {
    this.rootView = rootView;
    this.fragmergereservationArrival = fragmergereservationArrival;
    this.fragmergereservationCallreservations = fragmergereservationCallreservations;
    this.fragmergereservationCallreservationsText = fragmergereservationCallreservationsText;
    this.fragmergereservationConfirmation = fragmergereservationConfirmation;
    this.fragmergereservationContinue = fragmergereservationContinue;
    this.fragmergereservationMessage = fragmergereservationMessage;
    this.fragmergereservationProperty = fragmergereservationProperty;
    this.fragmergereservationTitle = fragmergereservationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergeReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params for the
    // root from that parent while still returning the root itself rather than the parent;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_merge_reservation, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergeReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent the reported id is the earliest:
      // if message and title are both missing, the exception names message.
      id = R.id.fragmergereservation_arrival;
      FsTextView fragmergereservationArrival = ViewBindings.findChildViewById(rootView, id);
      if (fragmergereservationArrival == null) {
        break missingId;
      }

      id = R.id.fragmergereservation_callreservations;
      FsButton fragmergereservationCallreservations = ViewBindings.findChildViewById(rootView, id);
      if (fragmergereservationCallreservations == null) {
        break missingId;
      }

      id = R.id.fragmergereservation_callreservations_text;
      FsTextView fragmergereservationCallreservationsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmergereservationCallreservationsText == null) {
        break missingId;
      }

      id = R.id.fragmergereservation_confirmation;
      FsTextView fragmergereservationConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (fragmergereservationConfirmation == null) {
        break missingId;
      }

      id = R.id.fragmergereservation_continue;
      FsButton fragmergereservationContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragmergereservationContinue == null) {
        break missingId;
      }

      id = R.id.fragmergereservation_message;
      FsTextView fragmergereservationMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmergereservationMessage == null) {
        break missingId;
      }

      id = R.id.fragmergereservation_property;
      FsTextView fragmergereservationProperty = ViewBindings.findChildViewById(rootView, id);
      if (fragmergereservationProperty == null) {
        break missingId;
      }

      id = R.id.fragmergereservation_title;
      FsTextView fragmergereservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmergereservationTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; six of them share the FsTextView
      // type, so a swap would compile and bind the wrong view.
      return new FragmentMergeReservationBinding((LinearLayout) rootView,
          fragmergereservationArrival, fragmergereservationCallreservations,
          fragmergereservationCallreservationsText, fragmergereservationConfirmation,
          fragmergereservationContinue, fragmergereservationMessage, fragmergereservationProperty,
          fragmergereservationTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:id/entry name, for example one ending in id/fragmergereservation_arrival when the
    // first lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
