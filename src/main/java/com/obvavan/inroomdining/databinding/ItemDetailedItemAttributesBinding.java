/*
 * View binding for the detailed item attributes layout, holding its ConstraintLayout root and the
 * LegalTextView exposed as attributesView. Both inflate overloads inflate unattached and delegate
 * to bind, which resolves the child view or throws NullPointerException.
 */
package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obvavan.inroomdining.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ItemDetailedItemAttributesBinding implements ViewBinding {
    public final LegalTextView attributesView;
    public final ConstraintLayout rootView;

    public ItemDetailedItemAttributesBinding(ConstraintLayout constraintLayout, LegalTextView legalTextView) {
        this.rootView = constraintLayout;
        this.attributesView = legalTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ItemDetailedItemAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedItemAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never attached during inflation; the manual addView keeps the returned root as
    // the item and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detailed_item_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedItemAttributesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block separates the found case, which returns, from the missing case, which
    // falls through to the throw.
    missingId: {
      id = R.id.legalTextView;
      // The lookup uses the legalTextView ID, which is then stored as attributesView.
      LegalTextView legalTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemDetailedItemAttributesBinding((ConstraintLayout) rootView, legalTextView);
    }
    // The resource name turns the numeric ID into a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
