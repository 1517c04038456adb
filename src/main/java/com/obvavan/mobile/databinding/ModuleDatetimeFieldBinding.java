package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.controls.segmentedControl.SegmentedControl;

/**
 * Views of layout module_datetime_field that the code reaches.
 */
public final class ModuleDatetimeFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView datetimeFieldTitle;

  @NonNull
  public final SegmentedControl datetimeFieldSegmentedControl;

  @NonNull
  public final LinearLayout datetimeContainer;

  @NonNull
  public final TextInputLayout datetimeInputLayout;

  @NonNull
  public final TextInputEditText datetimeEditText;

  private ModuleDatetimeFieldBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView datetimeFieldTitle, @NonNull SegmentedControl datetimeFieldSegmentedControl, @NonNull LinearLayout datetimeContainer, @NonNull TextInputLayout datetimeInputLayout, @NonNull TextInputEditText datetimeEditText) {
    this.rootView = rootView;
    this.datetimeFieldTitle = datetimeFieldTitle;
    this.datetimeFieldSegmentedControl = datetimeFieldSegmentedControl;
    this.datetimeContainer = datetimeContainer;
    this.datetimeInputLayout = datetimeInputLayout;
    this.datetimeEditText = datetimeEditText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDatetimeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDatetimeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_datetime_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDatetimeFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.datetimeFieldTitle;
      LegalTextView datetimeFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (datetimeFieldTitle == null) {
        break missingId;
      }

      id = R.id.datetimeFieldSegmentedControl;
      SegmentedControl datetimeFieldSegmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (datetimeFieldSegmentedControl == null) {
        break missingId;
      }

      id = R.id.datetimeContainer;
      LinearLayout datetimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (datetimeContainer == null) {
        break missingId;
      }

      id = R.id.datetimeInputLayout;
      TextInputLayout datetimeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (datetimeInputLayout == null) {
        break missingId;
      }

      id = R.id.datetimeEditText;
      TextInputEditText datetimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeEditText == null) {
        break missingId;
      }

      return new ModuleDatetimeFieldBinding((LinearLayout) rootView, datetimeFieldTitle, datetimeFieldSegmentedControl, datetimeContainer, datetimeInputLayout, datetimeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
