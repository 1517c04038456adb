package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ViewIrdBasketAbandonWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView basketAbandonTitle;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button leaveButton;

  private ViewIrdBasketAbandonWarningBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView basketAbandonTitle, @NonNull Button continueButton, @NonNull Button leaveButton) {
    this.rootView = rootView;
    this.basketAbandonTitle = basketAbandonTitle;
    this.continueButton = continueButton;
    this.leaveButton = leaveButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIrdBasketAbandonWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIrdBasketAbandonWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ird_basket_abandon_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIrdBasketAbandonWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basketAbandonTitle;
      LegalTextView basketAbandonTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketAbandonTitle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.leaveButton;
      Button leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      return new ViewIrdBasketAbandonWarningBinding((LinearLayout) rootView, basketAbandonTitle, continueButton, leaveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
