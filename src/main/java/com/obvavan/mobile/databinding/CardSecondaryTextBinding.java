/*
 * Holds typed references to the card_secondary_text layout, which has a ConstraintLayout root and
 * one LegalTextView child. inflate builds the view tree and hands it to bind, which looks up the
 * child and either builds the binding or throws.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class CardSecondaryTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LegalTextView legalText;

  public CardSecondaryTextBinding(ConstraintLayout rootView, LegalTextView legalText) {
    this.rootView = rootView;
    this.legalText = legalText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CardSecondaryTextBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardSecondaryTextBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, so bind
    // always receives it. A given parent still supplies the root's layout params.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.card_secondary_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardSecondaryTextBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.legalText;
      LegalTextView legalText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }
      return new CardSecondaryTextBinding((ConstraintLayout) rootView, legalText);
    }
    // Reached only when the lookup failed; id still holds legalText's id, which is expanded to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
