/*
 * Binds the offer header layout, a ConstraintLayout root with a LegalTextView title. Each inflate
 * overload ends in bind. bind resolves title by id under the root and returns the binding, or
 * throws a NullPointerException whose message names the absent id.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ItemOfferHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LegalTextView title;

  public ItemOfferHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegalTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  public static ItemOfferHeaderBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOfferHeaderBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while leaving attachment
    // to the addView call, which needs a non-null parent.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_offer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOfferHeaderBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      // Recorded before the lookup so the error path can report it.
      id = com.obvavan.mobile.R.id.title;
      LegalTextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new ItemOfferHeaderBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
