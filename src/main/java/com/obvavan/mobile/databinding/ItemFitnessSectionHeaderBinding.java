/*
 * Turns the fitness section header layout into a binding with a LinearLayout root and a
 * LegalTextView title. inflate feeds the inflated view to bind. bind resolves the title by id and
 * throws a NullPointerException carrying the resource name when the title is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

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

  /**
   * With no parent, the view is inflated detached and gets no layout params from a parent.
   */
  public static ItemFitnessSectionHeaderBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFitnessSectionHeaderBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_fitness_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFitnessSectionHeaderBinding bind(android.view.View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = com.obvavan.mobile.R.id.title;
      LegalTextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new ItemFitnessSectionHeaderBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
