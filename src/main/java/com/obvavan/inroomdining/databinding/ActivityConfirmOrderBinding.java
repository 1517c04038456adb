package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.controls.NumberSelectorControl;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LegalTextView confirmOrderTitle;

  @NonNull
  public final LegalTextView numberOfGuests;

  @NonNull
  public final NumberSelectorControl numberOfGuestsSelector;

  @NonNull
  public final LinearLayout singleUseUtensilsLayout;

  @NonNull
  public final LegalTextView singleUseUtensilsTitle;

  @NonNull
  public final LegalTextView singleUseUtensilsMessage;

  @NonNull
  public final CheckBox orderCheckBox;

  @NonNull
  public final Button confirmOrderButton;

  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LegalTextView confirmOrderTitle, @NonNull LegalTextView numberOfGuests, @NonNull NumberSelectorControl numberOfGuestsSelector, @NonNull LinearLayout singleUseUtensilsLayout, @NonNull LegalTextView singleUseUtensilsTitle, @NonNull LegalTextView singleUseUtensilsMessage, @NonNull CheckBox orderCheckBox, @NonNull Button confirmOrderButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmOrderTitle = confirmOrderTitle;
    this.numberOfGuests = numberOfGuests;
    this.numberOfGuestsSelector = numberOfGuestsSelector;
    this.singleUseUtensilsLayout = singleUseUtensilsLayout;
    this.singleUseUtensilsTitle = singleUseUtensilsTitle;
    this.singleUseUtensilsMessage = singleUseUtensilsMessage;
    this.orderCheckBox = orderCheckBox;
    this.confirmOrderButton = confirmOrderButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmOrderTitle;
      LegalTextView confirmOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderTitle == null) {
        break missingId;
      }

      id = R.id.numberOfGuests;
      LegalTextView numberOfGuests = ViewBindings.findChildViewById(rootView, id);
      if (numberOfGuests == null) {
        break missingId;
      }

      id = R.id.numberOfGuestsSelector;
      NumberSelectorControl numberOfGuestsSelector = ViewBindings.findChildViewById(rootView, id);
      if (numberOfGuestsSelector == null) {
        break missingId;
      }

      id = R.id.singleUseUtensilsLayout;
      LinearLayout singleUseUtensilsLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleUseUtensilsLayout == null) {
        break missingId;
      }

      id = R.id.singleUseUtensilsTitle;
      LegalTextView singleUseUtensilsTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleUseUtensilsTitle == null) {
        break missingId;
      }

      id = R.id.singleUseUtensilsMessage;
      LegalTextView singleUseUtensilsMessage = ViewBindings.findChildViewById(rootView, id);
      if (singleUseUtensilsMessage == null) {
        break missingId;
      }

      id = R.id.orderCheckBox;
      CheckBox orderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (orderCheckBox == null) {
        break missingId;
      }

      id = R.id.confirmOrderButton;
      Button confirmOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderButton == null) {
        break missingId;
      }

      return new ActivityConfirmOrderBinding((LinearLayout) rootView, backButton, confirmOrderTitle, numberOfGuests, numberOfGuestsSelector, singleUseUtensilsLayout, singleUseUtensilsTitle, singleUseUtensilsMessage, orderCheckBox, confirmOrderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
