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
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.PrimaryCtaProgressButton;
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class FragmentHousekeepingDeliveryOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar housekeepingDeliveryTopNavBar;

  @NonNull
  public final LegalTextView housekeepingDeliveryTitle;

  @NonNull
  public final LegalTextView houseKeepingDeliverySubTitle;

  @NonNull
  public final LinearLayout housekeepingDeliveryContainer;

  @NonNull
  public final PrimaryCtaProgressButton housekeepingDeliverySubmitButton;

  private FragmentHousekeepingDeliveryOptionsBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar housekeepingDeliveryTopNavBar, @NonNull LegalTextView housekeepingDeliveryTitle, @NonNull LegalTextView houseKeepingDeliverySubTitle, @NonNull LinearLayout housekeepingDeliveryContainer, @NonNull PrimaryCtaProgressButton housekeepingDeliverySubmitButton) {
    this.rootView = rootView;
    this.housekeepingDeliveryTopNavBar = housekeepingDeliveryTopNavBar;
    this.housekeepingDeliveryTitle = housekeepingDeliveryTitle;
    this.houseKeepingDeliverySubTitle = houseKeepingDeliverySubTitle;
    this.housekeepingDeliveryContainer = housekeepingDeliveryContainer;
    this.housekeepingDeliverySubmitButton = housekeepingDeliverySubmitButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHousekeepingDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousekeepingDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_housekeeping_delivery_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHousekeepingDeliveryOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.housekeepingDeliveryTopNavBar;
      TopNavigationBar housekeepingDeliveryTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingDeliveryTopNavBar == null) {
        break missingId;
      }

      id = R.id.housekeepingDeliveryTitle;
      LegalTextView housekeepingDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.houseKeepingDeliverySubTitle;
      LegalTextView houseKeepingDeliverySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseKeepingDeliverySubTitle == null) {
        break missingId;
      }

      id = R.id.housekeepingDeliveryContainer;
      LinearLayout housekeepingDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.housekeepingDeliverySubmitButton;
      PrimaryCtaProgressButton housekeepingDeliverySubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingDeliverySubmitButton == null) {
        break missingId;
      }

      return new FragmentHousekeepingDeliveryOptionsBinding((LinearLayout) rootView, housekeepingDeliveryTopNavBar, housekeepingDeliveryTitle, houseKeepingDeliverySubTitle, housekeepingDeliveryContainer, housekeepingDeliverySubmitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
