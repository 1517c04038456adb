package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Keeps only the LinearLayout root as a field; getRoot returns it typed as View.
 */
public final class ItemReservationInfoGuestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemReservationInfoGuestBinding(@NonNull LinearLayout rootView,
      @NonNull LegalTextView firstText, @NonNull LegalTextView secondText,
      @NonNull LegalTextView thirdText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
