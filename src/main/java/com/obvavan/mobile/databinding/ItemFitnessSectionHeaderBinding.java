package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Section header row: a LinearLayout root with one LegalTextView title, both non-null and never
 * reassigned after construction.
 */
public final class ItemFitnessSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LegalTextView title;

  public ItemFitnessSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LegalTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
