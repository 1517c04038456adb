/*
 * Holds typed handles to the document subcategories screen's title, list and up button, and
 * inflates its layout. ResidenceDocumentSubcategoriesBindingImpl finds the views and runs the
 * passes.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public abstract class ResidenceDocumentSubcategoriesBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final RecyclerView recyclerView;

  public final TextView title;

  public final LeftArrowButton upNavButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order differs from the other bindings here: root view, then title, then
   * component. Callers must follow this order.
   */
  public ResidenceDocumentSubcategoriesBinding(View view, TextView title, DataBindingComponent component,
      RecyclerView recyclerView, LeftArrowButton upNavButton) {
    // Zero observable slots, since no live data is observed.
    super(component, view, 0);
    this.recyclerView = recyclerView;
    this.title = title;
    this.upNavButton = upNavButton;
  }

  public static ResidenceDocumentSubcategoriesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned and wrapped. Attaching to parent
    // afterwards needs a non-null parent.
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_document_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ResidenceDocumentSubcategoriesBindingImpl(root);
  }
}
