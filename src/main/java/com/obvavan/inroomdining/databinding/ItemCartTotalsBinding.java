package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemCartTotalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView tvCartSubTotalTitle;

  @NonNull
  public final LegalTextView tvCartSubTotalPrice;

  @NonNull
  public final LinearLayout deliveryTotalContainer;

  @NonNull
  public final LegalTextView tvCartDeliveryFeeTitle;

  @NonNull
  public final LegalTextView tvCartDeliveryFeePrice;

  @NonNull
  public final LinearLayout serviceChargeContainer;

  @NonNull
  public final LegalTextView tvCartServiceChargeTitle;

  @NonNull
  public final LegalTextView tvCartServiceChargePrice;

  @NonNull
  public final LinearLayout adminFeeContainer;

  @NonNull
  public final LegalTextView tvCartAdminFeeTitle;

  @NonNull
  public final LegalTextView tvCartAdminFeePrice;

  @NonNull
  public final LinearLayout taxContainer;

  @NonNull
  public final LegalTextView tvCartTaxChargeTitle;

  @NonNull
  public final LegalTextView tvCartTaxChargePrice;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LegalTextView tvDisclaimerTitle;

  @NonNull
  public final LegalTextView tvDisclaimerText;

  private ItemCartTotalsBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView tvCartSubTotalTitle, @NonNull LegalTextView tvCartSubTotalPrice, @NonNull LinearLayout deliveryTotalContainer, @NonNull LegalTextView tvCartDeliveryFeeTitle, @NonNull LegalTextView tvCartDeliveryFeePrice, @NonNull LinearLayout serviceChargeContainer, @NonNull LegalTextView tvCartServiceChargeTitle, @NonNull LegalTextView tvCartServiceChargePrice, @NonNull LinearLayout adminFeeContainer, @NonNull LegalTextView tvCartAdminFeeTitle, @NonNull LegalTextView tvCartAdminFeePrice, @NonNull LinearLayout taxContainer, @NonNull LegalTextView tvCartTaxChargeTitle, @NonNull LegalTextView tvCartTaxChargePrice, @NonNull LinearLayout llDisclaimer, @NonNull LegalTextView tvDisclaimerTitle, @NonNull LegalTextView tvDisclaimerText) {
    this.rootView = rootView;
    this.tvCartSubTotalTitle = tvCartSubTotalTitle;
    this.tvCartSubTotalPrice = tvCartSubTotalPrice;
    this.deliveryTotalContainer = deliveryTotalContainer;
    this.tvCartDeliveryFeeTitle = tvCartDeliveryFeeTitle;
    this.tvCartDeliveryFeePrice = tvCartDeliveryFeePrice;
    this.serviceChargeContainer = serviceChargeContainer;
    this.tvCartServiceChargeTitle = tvCartServiceChargeTitle;
    this.tvCartServiceChargePrice = tvCartServiceChargePrice;
    this.adminFeeContainer = adminFeeContainer;
    this.tvCartAdminFeeTitle = tvCartAdminFeeTitle;
    this.tvCartAdminFeePrice = tvCartAdminFeePrice;
    this.taxContainer = taxContainer;
    this.tvCartTaxChargeTitle = tvCartTaxChargeTitle;
    this.tvCartTaxChargePrice = tvCartTaxChargePrice;
    this.llDisclaimer = llDisclaimer;
    this.tvDisclaimerTitle = tvDisclaimerTitle;
    this.tvDisclaimerText = tvDisclaimerText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_totals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartTotalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCartSubTotalTitle;
      LegalTextView tvCartSubTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSubTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvCartSubTotalPrice;
      LegalTextView tvCartSubTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSubTotalPrice == null) {
        break missingId;
      }

      id = R.id.deliveryTotalContainer;
      LinearLayout deliveryTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotalContainer == null) {
        break missingId;
      }

      id = R.id.tvCartDeliveryFeeTitle;
      LegalTextView tvCartDeliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDeliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvCartDeliveryFeePrice;
      LegalTextView tvCartDeliveryFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDeliveryFeePrice == null) {
        break missingId;
      }

      id = R.id.serviceChargeContainer;
      LinearLayout serviceChargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeContainer == null) {
        break missingId;
      }

      id = R.id.tvCartServiceChargeTitle;
      LegalTextView tvCartServiceChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartServiceChargeTitle == null) {
        break missingId;
      }

      id = R.id.tvCartServiceChargePrice;
      LegalTextView tvCartServiceChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartServiceChargePrice == null) {
        break missingId;
      }

      id = R.id.adminFeeContainer;
      LinearLayout adminFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adminFeeContainer == null) {
        break missingId;
      }

      id = R.id.tvCartAdminFeeTitle;
      LegalTextView tvCartAdminFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartAdminFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvCartAdminFeePrice;
      LegalTextView tvCartAdminFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartAdminFeePrice == null) {
        break missingId;
      }

      id = R.id.taxContainer;
      LinearLayout taxContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxContainer == null) {
        break missingId;
      }

      id = R.id.tvCartTaxChargeTitle;
      LegalTextView tvCartTaxChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTaxChargeTitle == null) {
        break missingId;
      }

      id = R.id.tvCartTaxChargePrice;
      LegalTextView tvCartTaxChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTaxChargePrice == null) {
        break missingId;
      }

      id = R.id.llDisclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerTitle;
      LegalTextView tvDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerText;
      LegalTextView tvDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerText == null) {
        break missingId;
      }

      return new ItemCartTotalsBinding((LinearLayout) rootView, tvCartSubTotalTitle, tvCartSubTotalPrice, deliveryTotalContainer, tvCartDeliveryFeeTitle, tvCartDeliveryFeePrice, serviceChargeContainer, tvCartServiceChargeTitle, tvCartServiceChargePrice, adminFeeContainer, tvCartAdminFeeTitle, tvCartAdminFeePrice, taxContainer, tvCartTaxChargeTitle, tvCartTaxChargePrice, llDisclaimer, tvDisclaimerTitle, tvDisclaimerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
