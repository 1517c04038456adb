package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ActivityOrderCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LegalTextView orderCompletedInfo;

  @NonNull
  public final Button orderCompletedButton;

  private ActivityOrderCompletedBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull LegalTextView orderCompletedInfo, @NonNull Button orderCompletedButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.orderCompletedInfo = orderCompletedInfo;
    this.orderCompletedButton = orderCompletedButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.orderCompletedInfo;
      LegalTextView orderCompletedInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletedInfo == null) {
        break missingId;
      }

      id = R.id.orderCompletedButton;
      Button orderCompletedButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletedButton == null) {
        break missingId;
      }

      return new ActivityOrderCompletedBinding((LinearLayout) rootView, closeButton, orderCompletedInfo, orderCompletedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
