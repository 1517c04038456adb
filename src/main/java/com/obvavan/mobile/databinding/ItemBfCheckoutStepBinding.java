/*
 * Wraps a layout whose root is a BFCheckoutStepViewContainer and exposes that same view twice, as
 * rootContainer and as stepContainer. inflate() creates the tree and passes it to bind(), which
 * casts the root instead of searching for a child by id. getRoot() returns the container for
 * placement in a parent.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.features.bookingFlow.view.BFCheckoutStepViewContainer;

public final class ItemBfCheckoutStepBinding implements ViewBinding {
    public final BFCheckoutStepViewContainer rootContainer;
    public final BFCheckoutStepViewContainer stepContainer;

    public ItemBfCheckoutStepBinding(BFCheckoutStepViewContainer rootContainer,
            BFCheckoutStepViewContainer stepContainer) {
        this.rootContainer = rootContainer;
        this.stepContainer = stepContainer;
    }

    @Override
    public final View getRoot() {
        return rootContainer;
    }

  public static ItemBfCheckoutStepBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBfCheckoutStepBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout params. attachToParent true
    // then adds it explicitly, which needs a non-null parent.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_bf_checkout_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBfCheckoutStepBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.stepContainer;
      // The step container is the root itself, cast rather than found by id. A root of another
      // type throws ClassCastException.
      BFCheckoutStepViewContainer stepContainer = (BFCheckoutStepViewContainer) rootView;
      if (stepContainer == null) {
        break missingId;
      }
      // Both constructor arguments are the same root view.
      return new ItemBfCheckoutStepBinding((BFCheckoutStepViewContainer) rootView, stepContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
