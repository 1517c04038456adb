/*
 * Binds the fragment_itinerary_no_reservation layout: a ConstraintLayout root with a guideline, a
 * description, two buttons and two fields typed as plain View. inflate creates the tree and hands
 * it to bind. bind checks all six ids in order and constructs the binding only when each one is
 * found. The final fields give callers direct typed access, and getRoot returns the same root that
 * bind received.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class FragmentItineraryNoReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view; it is bound like any other child, so the layout
   * must still declare it under gradientGuideline.
   */
  @NonNull
  public final Guideline gradientGuideline;

  @NonNull
  public final Button noResItineraryAllHotel;

  @NonNull
  public final Button noResItineraryBook;

  @NonNull
  public final LegalTextView noResItineraryDescription;

  /**
   * Declared as a plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View noResItineraryGradient;

  /**
   * Also a plain View; binding succeeds for any class, as long as the id exists below the root.
   */
  @NonNull
  public final View unAuthenticatedBlackBackground;

  private FragmentItineraryNoReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gradientGuideline, @NonNull Button noResItineraryAllHotel,
      @NonNull Button noResItineraryBook, @NonNull LegalTextView noResItineraryDescription,
      @NonNull View noResItineraryGradient, @NonNull View unAuthenticatedBlackBackground) {
    this.rootView = rootView;
    this.gradientGuideline = gradientGuideline;
    this.noResItineraryAllHotel = noResItineraryAllHotel;
    this.noResItineraryBook = noResItineraryBook;
    this.noResItineraryDescription = noResItineraryDescription;
    this.noResItineraryGradient = noResItineraryGradient;
    this.unAuthenticatedBlackBackground = unAuthenticatedBlackBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItineraryNoReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItineraryNoReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, so root is the
    // ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.fragment_itinerary_no_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItineraryNoReservationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The guideline is checked first, so a layout lacking it reports gradientGuideline even when
      // later ids are also absent.
      id = R.id.gradientGuideline;
      Guideline gradientGuideline = ViewBindings.findChildViewById(rootView, id);
      if (gradientGuideline == null) {
        break missingId;
      }

      id = R.id.noResItineraryAllHotel;
      Button noResItineraryAllHotel = ViewBindings.findChildViewById(rootView, id);
      if (noResItineraryAllHotel == null) {
        break missingId;
      }

      id = R.id.noResItineraryBook;
      Button noResItineraryBook = ViewBindings.findChildViewById(rootView, id);
      if (noResItineraryBook == null) {
        break missingId;
      }

      id = R.id.noResItineraryDescription;
      LegalTextView noResItineraryDescription = ViewBindings.findChildViewById(rootView, id);
      if (noResItineraryDescription == null) {
        break missingId;
      }

      id = R.id.noResItineraryGradient;
      View noResItineraryGradient = ViewBindings.findChildViewById(rootView, id);
      if (noResItineraryGradient == null) {
        break missingId;
      }

      id = R.id.unAuthenticatedBlackBackground;
      View unAuthenticatedBlackBackground = ViewBindings.findChildViewById(rootView, id);
      if (unAuthenticatedBlackBackground == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new FragmentItineraryNoReservationBinding((ConstraintLayout) rootView, gradientGuideline,
          noResItineraryAllHotel, noResItineraryBook, noResItineraryDescription,
          noResItineraryGradient, unAuthenticatedBlackBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
