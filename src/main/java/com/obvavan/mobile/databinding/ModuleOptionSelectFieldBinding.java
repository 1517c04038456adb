package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.controls.segmentedControl.SegmentedControl;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

/**
 * Views of layout module_option_select_field that the code reaches.
 */
public final class ModuleOptionSelectFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView optionSelectFieldTitle;

  @NonNull
  public final SegmentedControl optionSelectFieldSegmentedControl;

  private ModuleOptionSelectFieldBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView optionSelectFieldTitle, @NonNull SegmentedControl optionSelectFieldSegmentedControl) {
    this.rootView = rootView;
    this.optionSelectFieldTitle = optionSelectFieldTitle;
    this.optionSelectFieldSegmentedControl = optionSelectFieldSegmentedControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleOptionSelectFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleOptionSelectFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_option_select_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleOptionSelectFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.optionSelectFieldTitle;
      LegalTextView optionSelectFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectFieldTitle == null) {
        break missingId;
      }

      id = R.id.optionSelectFieldSegmentedControl;
      SegmentedControl optionSelectFieldSegmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectFieldSegmentedControl == null) {
        break missingId;
      }

      return new ModuleOptionSelectFieldBinding((LinearLayout) rootView, optionSelectFieldTitle, optionSelectFieldSegmentedControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
