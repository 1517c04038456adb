/*
 * Holds typed handles to the documents list screen's views and the bound viewModel, and inflates
 * its layout. ResidenceDocumentsBindingImpl maps the views and assigns viewModel in setVariable().
 * It then uses the model's loading live data to switch between the content and the progress bar.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.residence.documents.list.ResidenceDocumentsViewModel;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public abstract class ResidenceDocumentsBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /**
   * Assigned by setVariable() in the subclass. A null model is accepted and counts as not loading.
   */
  public ResidenceDocumentsViewModel viewModel;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView title;

  public final LeftArrowButton upNavButton;

  public final View view3;

  static {
    DEFAULT_VALUE = 0;
  }

  public ResidenceDocumentsBinding(DataBindingComponent component, View view, ProgressBar progressBar,
      RecyclerView recyclerView, TextView title, LeftArrowButton upNavButton, View view3) {
    // One observable slot, matching slot 0, which the subclass uses for the loading live data.
    super(component, view, 1);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.upNavButton = upNavButton;
    this.view3 = view3;
  }

  public static ResidenceDocumentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. Attaching it afterwards needs a non-null
    // parent.
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ResidenceDocumentsBindingImpl(root);
  }
}
