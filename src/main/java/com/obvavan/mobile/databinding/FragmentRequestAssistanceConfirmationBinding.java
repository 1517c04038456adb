package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class FragmentRequestAssistanceConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView fragrequestassistanceconfirmationTitle;

  @NonNull
  public final LegalTextView fragrequestassistanceconfirmationHeader;

  @NonNull
  public final LegalTextView fragrequestassistanceconfirmationDescription;

  @NonNull
  public final Button fragrequestassistanceconfirmationCallreservations;

  @NonNull
  public final Button fragrequestassistanceconfirmationNext;

  private FragmentRequestAssistanceConfirmationBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView fragrequestassistanceconfirmationTitle, @NonNull LegalTextView fragrequestassistanceconfirmationHeader, @NonNull LegalTextView fragrequestassistanceconfirmationDescription, @NonNull Button fragrequestassistanceconfirmationCallreservations, @NonNull Button fragrequestassistanceconfirmationNext) {
    this.rootView = rootView;
    this.fragrequestassistanceconfirmationTitle = fragrequestassistanceconfirmationTitle;
    this.fragrequestassistanceconfirmationHeader = fragrequestassistanceconfirmationHeader;
    this.fragrequestassistanceconfirmationDescription = fragrequestassistanceconfirmationDescription;
    this.fragrequestassistanceconfirmationCallreservations = fragrequestassistanceconfirmationCallreservations;
    this.fragrequestassistanceconfirmationNext = fragrequestassistanceconfirmationNext;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestAssistanceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestAssistanceConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_request_assistance_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestAssistanceConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragrequestassistanceconfirmationTitle;
      LegalTextView fragrequestassistanceconfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragrequestassistanceconfirmationTitle == null) {
        break missingId;
      }

      id = R.id.fragrequestassistanceconfirmationHeader;
      LegalTextView fragrequestassistanceconfirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragrequestassistanceconfirmationHeader == null) {
        break missingId;
      }

      id = R.id.fragrequestassistanceconfirmationDescription;
      LegalTextView fragrequestassistanceconfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragrequestassistanceconfirmationDescription == null) {
        break missingId;
      }

      id = R.id.fragrequestassistanceconfirmationCallreservations;
      Button fragrequestassistanceconfirmationCallreservations = ViewBindings.findChildViewById(rootView, id);
      if (fragrequestassistanceconfirmationCallreservations == null) {
        break missingId;
      }

      id = R.id.fragrequestassistanceconfirmationNext;
      Button fragrequestassistanceconfirmationNext = ViewBindings.findChildViewById(rootView, id);
      if (fragrequestassistanceconfirmationNext == null) {
        break missingId;
      }

      return new FragmentRequestAssistanceConfirmationBinding((LinearLayout) rootView, fragrequestassistanceconfirmationTitle, fragrequestassistanceconfirmationHeader, fragrequestassistanceconfirmationDescription, fragrequestassistanceconfirmationCallreservations, fragrequestassistanceconfirmationNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
