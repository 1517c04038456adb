package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_find_reservation.xml.
 */
public final class FragmentFindReservationBinding implements ViewBinding {
  private final android.widget.ScrollView rootView;
  public final com.obvavan.style.widgets.FsTextView fragfindreservationTitle;
  public final android.widget.AutoCompleteTextView sActPropertyFr;
  public final androidx.compose.ui.platform.ComposeView fragfindreservationHotelDropdown;
  public final com.obvavan.style.widgets.FsEditText fragfindreservationConfirmationnumber;
  public final com.obvavan.style.widgets.FsEditText fragfindreservationLastname;
  public final android.widget.LinearLayout fragfindreservationErrorContainer;
  public final com.obvavan.style.widgets.FsTextView fragfindreservationErrorText;
  public final android.widget.LinearLayout fragfindreservationErrorCallContainer;
  public final android.widget.LinearLayout fragfindreservationErrorCall;
  public final com.obvavan.style.widgets.FsTextView fragfindreservationErrorCallText;
  public final android.view.View fragfindreservationErrorDivider;
  public final android.widget.LinearLayout fragfindreservationErrorRequestAssistanceContainer;
  public final android.widget.LinearLayout fragfindreservationErrorRequestAssistance;
  public final com.obvavan.style.widgets.FsTextView fragfindreservationErrorRequestAssistanceText;
  public final com.obvavan.style.widgets.PrimaryCtaProgressButton fragfindreservationConfirm;
  public final com.obvavan.style.widgets.FsTextView fragfindreservationNoconfirmationnumber;
  public final com.obvavan.style.widgets.FsTextView fragfindreservationCallassistance;

  private FragmentFindReservationBinding(android.widget.ScrollView rootView, com.obvavan.style.widgets.FsTextView fragfindreservationTitle, android.widget.AutoCompleteTextView sActPropertyFr, androidx.compose.ui.platform.ComposeView fragfindreservationHotelDropdown, com.obvavan.style.widgets.FsEditText fragfindreservationConfirmationnumber, com.obvavan.style.widgets.FsEditText fragfindreservationLastname, android.widget.LinearLayout fragfindreservationErrorContainer, com.obvavan.style.widgets.FsTextView fragfindreservationErrorText, android.widget.LinearLayout fragfindreservationErrorCallContainer, android.widget.LinearLayout fragfindreservationErrorCall, com.obvavan.style.widgets.FsTextView fragfindreservationErrorCallText, android.view.View fragfindreservationErrorDivider, android.widget.LinearLayout fragfindreservationErrorRequestAssistanceContainer, android.widget.LinearLayout fragfindreservationErrorRequestAssistance, com.obvavan.style.widgets.FsTextView fragfindreservationErrorRequestAssistanceText, com.obvavan.style.widgets.PrimaryCtaProgressButton fragfindreservationConfirm, com.obvavan.style.widgets.FsTextView fragfindreservationNoconfirmationnumber, com.obvavan.style.widgets.FsTextView fragfindreservationCallassistance) {
    this.rootView = rootView;
    this.fragfindreservationTitle = fragfindreservationTitle;
    this.sActPropertyFr = sActPropertyFr;
    this.fragfindreservationHotelDropdown = fragfindreservationHotelDropdown;
    this.fragfindreservationConfirmationnumber = fragfindreservationConfirmationnumber;
    this.fragfindreservationLastname = fragfindreservationLastname;
    this.fragfindreservationErrorContainer = fragfindreservationErrorContainer;
    this.fragfindreservationErrorText = fragfindreservationErrorText;
    this.fragfindreservationErrorCallContainer = fragfindreservationErrorCallContainer;
    this.fragfindreservationErrorCall = fragfindreservationErrorCall;
    this.fragfindreservationErrorCallText = fragfindreservationErrorCallText;
    this.fragfindreservationErrorDivider = fragfindreservationErrorDivider;
    this.fragfindreservationErrorRequestAssistanceContainer = fragfindreservationErrorRequestAssistanceContainer;
    this.fragfindreservationErrorRequestAssistance = fragfindreservationErrorRequestAssistance;
    this.fragfindreservationErrorRequestAssistanceText = fragfindreservationErrorRequestAssistanceText;
    this.fragfindreservationConfirm = fragfindreservationConfirm;
    this.fragfindreservationNoconfirmationnumber = fragfindreservationNoconfirmationnumber;
    this.fragfindreservationCallassistance = fragfindreservationCallassistance;
  }

  @Override
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  public static FragmentFindReservationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFindReservationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_find_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFindReservationBinding bind(View rootView) {
    int id = 0;
    missingId: {
      id = com.obvavan.mobileapp.R.id.fragfindreservation_title;
      com.obvavan.style.widgets.FsTextView fragfindreservationTitle = rootView.findViewById(id);
      if (fragfindreservationTitle == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.s_act_property_fr;
      android.widget.AutoCompleteTextView sActPropertyFr = rootView.findViewById(id);
      if (sActPropertyFr == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_hotel_dropdown;
      androidx.compose.ui.platform.ComposeView fragfindreservationHotelDropdown = rootView.findViewById(id);
      if (fragfindreservationHotelDropdown == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_confirmationnumber;
      com.obvavan.style.widgets.FsEditText fragfindreservationConfirmationnumber = rootView.findViewById(id);
      if (fragfindreservationConfirmationnumber == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_lastname;
      com.obvavan.style.widgets.FsEditText fragfindreservationLastname = rootView.findViewById(id);
      if (fragfindreservationLastname == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_error_container;
      android.widget.LinearLayout fragfindreservationErrorContainer = rootView.findViewById(id);
      if (fragfindreservationErrorContainer == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_error_text;
      com.obvavan.style.widgets.FsTextView fragfindreservationErrorText = rootView.findViewById(id);
      if (fragfindreservationErrorText == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_error_call_container;
      android.widget.LinearLayout fragfindreservationErrorCallContainer = rootView.findViewById(id);
      if (fragfindreservationErrorCallContainer == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_error_call;
      android.widget.LinearLayout fragfindreservationErrorCall = rootView.findViewById(id);
      if (fragfindreservationErrorCall == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_error_call_text;
      com.obvavan.style.widgets.FsTextView fragfindreservationErrorCallText = rootView.findViewById(id);
      if (fragfindreservationErrorCallText == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_error_divider;
      android.view.View fragfindreservationErrorDivider = rootView.findViewById(id);
      if (fragfindreservationErrorDivider == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_error_request_assistance_container;
      android.widget.LinearLayout fragfindreservationErrorRequestAssistanceContainer = rootView.findViewById(id);
      if (fragfindreservationErrorRequestAssistanceContainer == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_error_request_assistance;
      android.widget.LinearLayout fragfindreservationErrorRequestAssistance = rootView.findViewById(id);
      if (fragfindreservationErrorRequestAssistance == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_error_request_assistance_text;
      com.obvavan.style.widgets.FsTextView fragfindreservationErrorRequestAssistanceText = rootView.findViewById(id);
      if (fragfindreservationErrorRequestAssistanceText == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_confirm;
      com.obvavan.style.widgets.PrimaryCtaProgressButton fragfindreservationConfirm = rootView.findViewById(id);
      if (fragfindreservationConfirm == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_noconfirmationnumber;
      com.obvavan.style.widgets.FsTextView fragfindreservationNoconfirmationnumber = rootView.findViewById(id);
      if (fragfindreservationNoconfirmationnumber == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.fragfindreservation_callassistance;
      com.obvavan.style.widgets.FsTextView fragfindreservationCallassistance = rootView.findViewById(id);
      if (fragfindreservationCallassistance == null) {
        break missingId;
      }
      return new FragmentFindReservationBinding((android.widget.ScrollView) rootView, fragfindreservationTitle, sActPropertyFr, fragfindreservationHotelDropdown, fragfindreservationConfirmationnumber, fragfindreservationLastname, fragfindreservationErrorContainer, fragfindreservationErrorText, fragfindreservationErrorCallContainer, fragfindreservationErrorCall, fragfindreservationErrorCallText, fragfindreservationErrorDivider, fragfindreservationErrorRequestAssistanceContainer, fragfindreservationErrorRequestAssistance, fragfindreservationErrorRequestAssistanceText, fragfindreservationConfirm, fragfindreservationNoconfirmationnumber, fragfindreservationCallassistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
