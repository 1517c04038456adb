package com.obvavan.inroomdining.databinding;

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
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.controls.segmentedControl.SegmentedControl;

public final class ViewIrdModuleDatetimeFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentedControl datetimeFieldSegmentedControl;

  @NonNull
  public final LinearLayout datetimeContainer;

  @NonNull
  public final TextInputLayout datetimeInputLayout;

  @NonNull
  public final TextInputEditText datetimeEditText;

  private ViewIrdModuleDatetimeFieldBinding(@NonNull LinearLayout rootView, @NonNull SegmentedControl datetimeFieldSegmentedControl, @NonNull LinearLayout datetimeContainer, @NonNull TextInputLayout datetimeInputLayout, @NonNull TextInputEditText datetimeEditText) {
    this.rootView = rootView;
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
  public static ViewIrdModuleDatetimeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIrdModuleDatetimeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ird_module_datetime_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIrdModuleDatetimeFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ViewIrdModuleDatetimeFieldBinding((LinearLayout) rootView, datetimeFieldSegmentedControl, datetimeContainer, datetimeInputLayout, datetimeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
