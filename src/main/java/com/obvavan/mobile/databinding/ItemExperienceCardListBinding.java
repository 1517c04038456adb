/*
 * Holds a RecyclerView root and a second RecyclerView, cardListTop, for a list item layout, and
 * returns the root from getRoot as ViewBinding requires.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemExperienceCardListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView cardListTop;

  /**
   * Both views are stored exactly as the caller passes them; nothing here looks them up or checks
   * them.
   */
  public ItemExperienceCardListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView cardListTop) {
    this.rootView = rootView;
    this.cardListTop = cardListTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
