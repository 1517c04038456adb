/*
 * Wraps a layout whose root is a single LegalTextView and exposes it both as rootView and as
 * descriptionDetail. inflate passes the inflated view to bind, which does no id lookup and so
 * never throws the missing-view error.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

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

  public static ItemPrDescriptionBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPrDescriptionBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_pr_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPrDescriptionBinding bind(android.view.View rootView) {
    // The same root is cast for both fields, so this throws ClassCastException if the root is not
    // a LegalTextView.
    LegalTextView descriptionDetail = (LegalTextView) rootView;
    return new ItemPrDescriptionBinding((LegalTextView) rootView, descriptionDetail);
  }
}
