/*
 * View binding for the category title item layout, holding its ConstraintLayout root and the
 * LegalTextView exposed as titleView. Both inflate overloads inflate the layout unattached and
 * pass the root to bind, which looks the text view up or throws.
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

public final class ItemCategoryTitleItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LegalTextView titleView;

    public ItemCategoryTitleItemBinding(ConstraintLayout constraintLayout, LegalTextView legalTextView) {
        this.rootView = constraintLayout;
        this.titleView = legalTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ItemCategoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the item itself as the root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only route to the exception; success returns from inside.
    missingId: {
      // The child is looked up by the legalTextView ID even though the field is titleView.
      id = R.id.legalTextView;
      LegalTextView legalTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemCategoryTitleItemBinding((ConstraintLayout) rootView, legalTextView);
    }
    // The ID's resource name goes into the message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
