package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

/**
 * Views of layout module_dropdown_currency_field that the code reaches.
 */
public final class ModuleDropdownCurrencyFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dropdownModuleLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final Spinner dropdownSpinner;

  private ModuleDropdownCurrencyFieldBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dropdownModuleLayout, @NonNull CardView cardView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull Spinner dropdownSpinner) {
    this.rootView = rootView;
    this.dropdownModuleLayout = dropdownModuleLayout;
    this.cardView = cardView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.dropdownSpinner = dropdownSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDropdownCurrencyFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDropdownCurrencyFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dropdown_currency_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDropdownCurrencyFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropdownModuleLayout;
      FrameLayout dropdownModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownModuleLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.dropdownSpinner;
      Spinner dropdownSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpinner == null) {
        break missingId;
      }

      return new ModuleDropdownCurrencyFieldBinding((LinearLayout) rootView, dropdownModuleLayout, cardView, firstText, secondText, dropdownSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
