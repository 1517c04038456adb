package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row exposing stylesList, a RecyclerView, inside a LinearLayout root; the binding sets up no
 * adapter or layout manager.
 */
public final class ItemPrivateRetreatsVacationStylesCarouselListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView stylesList;

  public ItemPrivateRetreatsVacationStylesCarouselListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stylesList) {
    this.rootView = rootView;
    this.stylesList = stylesList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
