package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Menu row exposing linkText inside a ConstraintLayout root; both references are final, so one
 * instance serves one inflated view.
 */
public final class ItemMenuLinkItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LegalTextView linkText;

  public ItemMenuLinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegalTextView linkText) {
    this.rootView = rootView;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
