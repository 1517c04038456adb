/*
 * View binding for the category description item layout, holding its ConstraintLayout root and the
 * LegalTextView exposed as descriptionView. Both inflate overloads inflate the layout without
 * attaching it and hand the root to bind, which finds the child view or throws.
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

public final class ItemCategoryDescriptionItemBinding implements ViewBinding {
    public final LegalTextView descriptionView;
    public final ConstraintLayout rootView;

    public ItemCategoryDescriptionItemBinding(ConstraintLayout constraintLayout, LegalTextView legalTextView) {
        this.rootView = constraintLayout;
        this.descriptionView = legalTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ItemCategoryDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, so the returned binding wraps
    // the item, not the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_category_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDescriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block to the error path below, while a found view
    // returns from inside it.
    missingId: {
      id = R.id.legalTextView;
      LegalTextView legalTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalTextView == null) {
        break missingId;
      }

      // The cast means bind on a root of any other type throws ClassCastException.
      return new ItemCategoryDescriptionItemBinding((ConstraintLayout) rootView, legalTextView);
    }
    // The resource name makes the exception message identify which ID was absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
