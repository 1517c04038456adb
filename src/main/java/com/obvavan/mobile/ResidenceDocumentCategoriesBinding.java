/*
 * Holds typed handles to the document categories screen's views and inflates its layout. The class
 * declares no bound variable. ResidenceDocumentCategoriesBindingImpl finds the views and passes
 * them to this constructor.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public abstract class ResidenceDocumentCategoriesBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final View divider;

  public final TextView emptyState;

  public final RecyclerView recyclerView;

  public final ImageView searchIcon;

  public final SearchView searchView;

  public final TextView title;

  public final LeftArrowButton upNavButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ResidenceDocumentCategoriesBinding(DataBindingComponent component, View view,
      View divider, TextView emptyState, RecyclerView recyclerView, ImageView searchIcon,
      SearchView searchView, TextView title, LeftArrowButton upNavButton) {
    // No observable slots are declared, because nothing in this binding observes live data.
    super(component, view, 0);
    this.divider = divider;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.title = title;
    this.upNavButton = upNavButton;
  }

  public static ResidenceDocumentCategoriesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. It is added to parent
    // only on request, and that needs a non-null parent.
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_document_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The subclass constructor maps the views from the inflated tree.
    return new ResidenceDocumentCategoriesBindingImpl(root);
  }
}
