/*
 * Inflates or wraps the view_split_phone_view layout and exposes its ConstraintLayout root plus
 * two children, a dropdown text input and an edit-text input layout. bind finds both by ID before
 * building the binding, and reports the first one missing by resource name in a
 * NullPointerException.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.fs4style.FS4DropdownTextInput;
import com.obvavan.style.widgets.fs4style.FS4EditTextInputLayout;

public final class ViewSplitPhoneViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so when both children are missing the error names this one.
   */
  @NonNull
  public final FS4DropdownTextInput splitPhoneViewCountryCode;

  @NonNull
  public final FS4EditTextInputLayout splitPhoneViewPhoneNumber;

  private ViewSplitPhoneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FS4DropdownTextInput splitPhoneViewCountryCode,
      @NonNull FS4EditTextInputLayout splitPhoneViewPhoneNumber) {
    this.rootView = rootView;
    this.splitPhoneViewCountryCode = splitPhoneViewCountryCode;
    this.splitPhoneViewPhoneNumber = splitPhoneViewPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplitPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSplitPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_split_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSplitPhoneViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id on the failing lookup. For
    // example, a layout lacking only splitPhoneViewPhoneNumber passes the first check and reports
    // that name.
    missingId: {
      id = R.id.splitPhoneViewCountryCode;
      FS4DropdownTextInput splitPhoneViewCountryCode = (FS4DropdownTextInput) ViewBindings.findChildViewById(rootView, id);
      if (splitPhoneViewCountryCode == null) {
        break missingId;
      }

      id = R.id.splitPhoneViewPhoneNumber;
      FS4EditTextInputLayout splitPhoneViewPhoneNumber = (FS4EditTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (splitPhoneViewPhoneNumber == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root cast assumes a ConstraintLayout.
      return new ViewSplitPhoneViewBinding((ConstraintLayout) rootView, splitPhoneViewCountryCode,
          splitPhoneViewPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
