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
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class FragmentServiceRequestConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar serviceRequestConfirmTopNavBar;

  @NonNull
  public final LegalTextView serviceRequestConfirmMessage;

  @NonNull
  public final Button serviceRequestConfirmCloseButton;

  private FragmentServiceRequestConfirmBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar serviceRequestConfirmTopNavBar, @NonNull LegalTextView serviceRequestConfirmMessage, @NonNull Button serviceRequestConfirmCloseButton) {
    this.rootView = rootView;
    this.serviceRequestConfirmTopNavBar = serviceRequestConfirmTopNavBar;
    this.serviceRequestConfirmMessage = serviceRequestConfirmMessage;
    this.serviceRequestConfirmCloseButton = serviceRequestConfirmCloseButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceRequestConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceRequestConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_request_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceRequestConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.serviceRequestConfirmTopNavBar;
      TopNavigationBar serviceRequestConfirmTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequestConfirmTopNavBar == null) {
        break missingId;
      }

      id = R.id.serviceRequestConfirmMessage;
      LegalTextView serviceRequestConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequestConfirmMessage == null) {
        break missingId;
      }

      id = R.id.serviceRequestConfirmCloseButton;
      Button serviceRequestConfirmCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequestConfirmCloseButton == null) {
        break missingId;
      }

      return new FragmentServiceRequestConfirmBinding((LinearLayout) rootView, serviceRequestConfirmTopNavBar, serviceRequestConfirmMessage, serviceRequestConfirmCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
