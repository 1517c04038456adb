package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Section row exposing interestList in a ConstraintLayout root; the binding holds view references
 * only, with no data or listeners.
 */
public final class ItemProfileInterestSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView interestList;

  public ItemProfileInterestSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView interestList) {
    this.rootView = rootView;
    this.interestList = interestList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
