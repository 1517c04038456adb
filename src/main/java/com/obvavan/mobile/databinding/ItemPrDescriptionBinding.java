package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Root is a LegalTextView, so getRoot returns the text view itself; descriptionDetail is held
 * separately.
 */
public final class ItemPrDescriptionBinding implements ViewBinding {
  @NonNull
  public final LegalTextView rootView;

  @NonNull
  public final LegalTextView descriptionDetail;

  public ItemPrDescriptionBinding(@NonNull LegalTextView rootView,
      @NonNull LegalTextView descriptionDetail) {
    this.rootView = rootView;
    this.descriptionDetail = descriptionDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
