/*
 * Wraps a dining header row: a ConstraintLayout root with a LegalTextView child found by the
 * headerText id. inflate() creates the tree and passes it to bind(). bind() wraps both views or
 * throws NullPointerException naming the missing id. getRoot() exposes the root for adding to a
 * list or screen.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ItemDiningTopHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LegalTextView headerText;

    public ItemDiningTopHeaderBinding(ConstraintLayout rootLayout,
            LegalTextView headerText) {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemDiningTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiningTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the parent only gives layout params. attachToParent true then adds
    // the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dining_top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiningTopHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup searches the root's descendants, and a null result breaks out with id still set.
    missingId: {
      id = R.id.headerText;
      LegalTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemDiningTopHeaderBinding((ConstraintLayout) rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
