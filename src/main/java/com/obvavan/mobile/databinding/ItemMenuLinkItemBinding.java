/*
 * Binds the menu link item: a ConstraintLayout root holding a LegalTextView linkText. Both inflate
 * overloads pass the inflated view to bind. bind looks up linkText by id under the root and throws
 * a NullPointerException naming the id if the lookup returns null.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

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

  public static ItemMenuLinkItemBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMenuLinkItemBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attachment happens below when requested and
    // needs a non-null parent.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_menu_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMenuLinkItemBinding bind(android.view.View rootView) {
    int id;
    // break missingId skips the return and falls through to the exception path with id still set.
    missingId: {
      id = com.obvavan.mobile.R.id.linkText;
      LegalTextView linkText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }
      return new ItemMenuLinkItemBinding((ConstraintLayout) rootView, linkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
