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
import com.obvavan.inroomdining.customview.IrdDatetimeFieldModule;
import com.obvavan.style.widgets.LegalTextView;

public final class ActivityOrderTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView header;

  @NonNull
  public final IrdDatetimeFieldModule dateTimeFieldModule;

  @NonNull
  public final Button submitButton;

  private ActivityOrderTimePickerBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView header, @NonNull IrdDatetimeFieldModule dateTimeFieldModule, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.header = header;
    this.dateTimeFieldModule = dateTimeFieldModule;
    this.submitButton = submitButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      LegalTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.dateTimeFieldModule;
      IrdDatetimeFieldModule dateTimeFieldModule = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeFieldModule == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ActivityOrderTimePickerBinding((LinearLayout) rootView, header, dateTimeFieldModule, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
