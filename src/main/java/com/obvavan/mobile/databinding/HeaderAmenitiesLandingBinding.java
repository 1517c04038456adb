package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Holds the ConstraintLayout root and one legal text view. Both references are final and set once
 * here.
 */
public final class HeaderAmenitiesLandingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LegalTextView legalText;

  public HeaderAmenitiesLandingBinding(ConstraintLayout rootView, LegalTextView legalText) {
    this.rootView = rootView;
    this.legalText = legalText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
