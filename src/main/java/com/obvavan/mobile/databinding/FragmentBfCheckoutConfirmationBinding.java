package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.mobile.features.bookingFlow.view.BFDetailsView;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Views of layout fragment_bf_checkout_confirmation that the code reaches.
 */
public final class FragmentBfCheckoutConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LegalTextView hotelName;

  @NonNull
  public final TextView stayDates;

  @NonNull
  public final LinearLayout reservationNumbersContainer;

  @NonNull
  public final TextView confirmationEmailText;

  @NonNull
  public final Button editRoomButton;

  @NonNull
  public final Button addSpecialRequestButton;

  @NonNull
  public final BFDetailsView specialRequestDetails;

  @NonNull
  public final TextView cancelReservationDescription;

  @NonNull
  public final Button cancelReservationButton;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final FrameLayout surveyContentLayout;

  @NonNull
  public final ViewSurveyCardBinding surveyView;

  private FragmentBfCheckoutConfirmationBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress, @NonNull NestedScrollView content, @NonNull LinearLayout contentLayout, @NonNull ImageView headerImage, @NonNull LegalTextView hotelName, @NonNull TextView stayDates, @NonNull LinearLayout reservationNumbersContainer, @NonNull TextView confirmationEmailText, @NonNull Button editRoomButton, @NonNull Button addSpecialRequestButton, @NonNull BFDetailsView specialRequestDetails, @NonNull TextView cancelReservationDescription, @NonNull Button cancelReservationButton, @NonNull Button chatButton, @NonNull Button doneButton, @NonNull FrameLayout surveyContentLayout, @NonNull ViewSurveyCardBinding surveyView) {
    this.rootView = rootView;
    this.progress = progress;
    this.content = content;
    this.contentLayout = contentLayout;
    this.headerImage = headerImage;
    this.hotelName = hotelName;
    this.stayDates = stayDates;
    this.reservationNumbersContainer = reservationNumbersContainer;
    this.confirmationEmailText = confirmationEmailText;
    this.editRoomButton = editRoomButton;
    this.addSpecialRequestButton = addSpecialRequestButton;
    this.specialRequestDetails = specialRequestDetails;
    this.cancelReservationDescription = cancelReservationDescription;
    this.cancelReservationButton = cancelReservationButton;
    this.chatButton = chatButton;
    this.doneButton = doneButton;
    this.surveyContentLayout = surveyContentLayout;
    this.surveyView = surveyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBfCheckoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBfCheckoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bf_checkout_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBfCheckoutConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.hotelName;
      LegalTextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.stayDates;
      TextView stayDates = ViewBindings.findChildViewById(rootView, id);
      if (stayDates == null) {
        break missingId;
      }

      id = R.id.reservationNumbersContainer;
      LinearLayout reservationNumbersContainer = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumbersContainer == null) {
        break missingId;
      }

      id = R.id.confirmationEmailText;
      TextView confirmationEmailText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationEmailText == null) {
        break missingId;
      }

      id = R.id.editRoomButton;
      Button editRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (editRoomButton == null) {
        break missingId;
      }

      id = R.id.addSpecialRequestButton;
      Button addSpecialRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (addSpecialRequestButton == null) {
        break missingId;
      }

      id = R.id.specialRequestDetails;
      BFDetailsView specialRequestDetails = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestDetails == null) {
        break missingId;
      }

      id = R.id.cancelReservationDescription;
      TextView cancelReservationDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationDescription == null) {
        break missingId;
      }

      id = R.id.cancelReservationButton;
      Button cancelReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationButton == null) {
        break missingId;
      }

      id = R.id.chatButton;
      Button chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.surveyContentLayout;
      FrameLayout surveyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyContentLayout == null) {
        break missingId;
      }

      id = R.id.surveyView;
      View surveyViewView = ViewBindings.findChildViewById(rootView, id);
      if (surveyViewView == null) {
        break missingId;
      }
      ViewSurveyCardBinding surveyView = ViewSurveyCardBinding.bind(surveyViewView);

      return new FragmentBfCheckoutConfirmationBinding((FrameLayout) rootView, progress, content, contentLayout, headerImage, hotelName, stayDates, reservationNumbersContainer, confirmationEmailText, editRoomButton, addSpecialRequestButton, specialRequestDetails, cancelReservationDescription, cancelReservationButton, chatButton, doneButton, surveyContentLayout, surveyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
