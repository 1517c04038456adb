package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvavan.mobile.R;

/**
 * Views of layout module_dropdown_field that the code reaches.
 */
public final class ModuleDropdownFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dropdownModuleLayout;

  @NonNull
  public final TextInputLayout dropdownInputLayout;

  @NonNull
  public final TextInputEditText dropdownEditText;

  @NonNull
  public final Spinner dropdownSpinner;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final TextView errorText;

  private ModuleDropdownFieldBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dropdownModuleLayout, @NonNull TextInputLayout dropdownInputLayout, @NonNull TextInputEditText dropdownEditText, @NonNull Spinner dropdownSpinner, @NonNull ImageView dropdownIcon, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.dropdownModuleLayout = dropdownModuleLayout;
    this.dropdownInputLayout = dropdownInputLayout;
    this.dropdownEditText = dropdownEditText;
    this.dropdownSpinner = dropdownSpinner;
    this.dropdownIcon = dropdownIcon;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDropdownFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDropdownFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dropdown_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDropdownFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropdownModuleLayout;
      FrameLayout dropdownModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownModuleLayout == null) {
        break missingId;
      }

      id = R.id.dropdownInputLayout;
      TextInputLayout dropdownInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownInputLayout == null) {
        break missingId;
      }

      id = R.id.dropdownEditText;
      TextInputEditText dropdownEditText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEditText == null) {
        break missingId;
      }

      id = R.id.dropdownSpinner;
      Spinner dropdownSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpinner == null) {
        break missingId;
      }

      id = R.id.dropdownIcon;
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new ModuleDropdownFieldBinding((FrameLayout) rootView, dropdownModuleLayout, dropdownInputLayout, dropdownEditText, dropdownSpinner, dropdownIcon, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
