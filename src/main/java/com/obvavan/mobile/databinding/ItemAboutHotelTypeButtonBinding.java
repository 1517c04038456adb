package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and its single Button. getRoot() returns the root, not the button.
 */
public final class ItemAboutHotelTypeButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button typeButton;

  public ItemAboutHotelTypeButtonBinding(ConstraintLayout rootView, Button typeButton) {
    this.rootView = rootView;
    this.typeButton = typeButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
