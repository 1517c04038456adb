package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class FragmentServiceRequestFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar serviceRequestTopNavBar;

  @NonNull
  public final ScrollView serviceRequestScroll;

  @NonNull
  public final LinearLayout serviceRequestFormContainer;

  @NonNull
  public final LegalTextView serviceRequestTitle;

  @NonNull
  public final LinearLayout serviceRequestFields;

  @NonNull
  public final Button serviceRequestSubmitButton;

  @NonNull
  public final ProgressBar serviceRequestProgress;

  @Nullable
  public final View discardChangesLayout;

  private FragmentServiceRequestFormBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar serviceRequestTopNavBar, @NonNull ScrollView serviceRequestScroll, @NonNull LinearLayout serviceRequestFormContainer, @NonNull LegalTextView serviceRequestTitle, @NonNull LinearLayout serviceRequestFields, @NonNull Button serviceRequestSubmitButton, @NonNull ProgressBar serviceRequestProgress, @Nullable View discardChangesLayout) {
    this.rootView = rootView;
    this.serviceRequestTopNavBar = serviceRequestTopNavBar;
    this.serviceRequestScroll = serviceRequestScroll;
    this.serviceRequestFormContainer = serviceRequestFormContainer;
    this.serviceRequestTitle = serviceRequestTitle;
    this.serviceRequestFields = serviceRequestFields;
    this.serviceRequestSubmitButton = serviceRequestSubmitButton;
    this.serviceRequestProgress = serviceRequestProgress;
    this.discardChangesLayout = discardChangesLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceRequestFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_request_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceRequestFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.serviceRequestTopNavBar;
      TopNavigationBar serviceRequestTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequestTopNavBar == null) {
        break missingId;
      }

      id = R.id.serviceRequestScroll;
      ScrollView serviceRequestScroll = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequestScroll == null) {
        break missingId;
      }

      id = R.id.serviceRequestFormContainer;
      LinearLayout serviceRequestFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequestFormContainer == null) {
        break missingId;
      }

      id = R.id.serviceRequestTitle;
      LegalTextView serviceRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequestTitle == null) {
        break missingId;
      }

      id = R.id.serviceRequestFields;
      LinearLayout serviceRequestFields = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequestFields == null) {
        break missingId;
      }

      id = R.id.serviceRequestSubmitButton;
      Button serviceRequestSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequestSubmitButton == null) {
        break missingId;
      }

      id = R.id.serviceRequestProgress;
      ProgressBar serviceRequestProgress = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequestProgress == null) {
        break missingId;
      }

      View discardChangesLayout = ViewBindings.findChildViewById(rootView, R.id.discardChangesLayout);
      return new FragmentServiceRequestFormBinding((LinearLayout) rootView, serviceRequestTopNavBar, serviceRequestScroll, serviceRequestFormContainer, serviceRequestTitle, serviceRequestFields, serviceRequestSubmitButton, serviceRequestProgress, discardChangesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
