package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a FrameLayout root and bioLinkImage; getRoot returns the FrameLayout typed as View, as the
 * ViewBinding interface requires.
 */
public final class ItemFitnessOverviewBioLinkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bioLinkImage;

  public ItemFitnessOverviewBioLinkBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bioLinkImage) {
    this.rootView = rootView;
    this.bioLinkImage = bioLinkImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
