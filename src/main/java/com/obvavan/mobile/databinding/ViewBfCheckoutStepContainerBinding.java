package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.mobile.features.bookingFlow.view.BFCheckoutStepView;

/**
 * Views of layout view_bf_checkout_step_container that the code reaches.
 */
public final class ViewBfCheckoutStepContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BFCheckoutStepView firstStep;

  @NonNull
  public final BFCheckoutStepView secondStep;

  @NonNull
  public final BFCheckoutStepView thirdStep;

  private ViewBfCheckoutStepContainerBinding(@NonNull LinearLayout rootView, @NonNull BFCheckoutStepView firstStep, @NonNull BFCheckoutStepView secondStep, @NonNull BFCheckoutStepView thirdStep) {
    this.rootView = rootView;
    this.firstStep = firstStep;
    this.secondStep = secondStep;
    this.thirdStep = thirdStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBfCheckoutStepContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBfCheckoutStepContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bf_checkout_step_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBfCheckoutStepContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstStep;
      BFCheckoutStepView firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.secondStep;
      BFCheckoutStepView secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.thirdStep;
      BFCheckoutStepView thirdStep = ViewBindings.findChildViewById(rootView, id);
      if (thirdStep == null) {
        break missingId;
      }

      return new ViewBfCheckoutStepContainerBinding((LinearLayout) rootView, firstStep, secondStep, thirdStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
