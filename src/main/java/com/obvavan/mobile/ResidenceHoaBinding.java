/*
 * Abstract binding for the HOA layout, holding the header image, progress bar, list, two
 * LegalTextViews and back button, plus a public viewModel that ResidenceHoaBindingImpl reads when
 * binding. inflate() creates the layout, finds the views through mapBindings and returns an Impl
 * whose first rebind is already queued.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.residence.hoa.ResidenceHoaViewModel;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Abstract holder for the HOA screen. The viewModel field is assigned by the Impl's setVariable().
 */
public abstract class ResidenceHoaBinding extends ViewDataBinding {
  public static final int bindingVersion = 0;

  public ResidenceHoaViewModel viewModel;

  public ResidenceHoaBinding(DataBindingComponent bindingComponent, View root,
      ImageView headerImage, ProgressBar loadingIndicator,
      RecyclerView hoaList, LegalTextView legalText,
      LegalTextView footerLegalText, LeftArrowButton backButton) {
    // Two observable slots, for the isLoading and pageContent LiveData that the Impl registers.
    super(bindingComponent, root, 2);
    this.headerImage = headerImage;
    this.loadingIndicator = loadingIndicator;
    this.hoaList = hoaList;
    this.legalText = legalText;
    this.footerLegalText = footerLegalText;
    this.backButton = backButton;
  }

  public final ImageView headerImage;

  public final ProgressBar loadingIndicator;

  public final RecyclerView hoaList;

  public final LegalTextView legalText;

  /**
   * The only view the Impl writes text to; it receives the property name from the page content.
   */
  public final LegalTextView footerLegalText;

  public final LeftArrowButton backButton;

    public static ResidenceHoaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand, so root is the layout root even when
        // attachToParent is true; that case requires a non-null parent.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_hoa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Nine entries: root at 0, the tagged footerLegalText at 1 and progress bar at 2, then ids
        // 3 to 8 from sViewsWithIds, of which only 5 to 8 become fields here.
        Object[] views = mapBindings(null, root, 9, null, ResidenceHoaBindingImpl.sViewsWithIds);
        ResidenceHoaBindingImpl binding = new ResidenceHoaBindingImpl(null, root, (android.widget.ImageView) views[5], (android.widget.ProgressBar) views[2], (androidx.recyclerview.widget.RecyclerView) views[8], (com.obvavan.style.widgets.LegalTextView) views[6], (com.obvavan.style.widgets.LegalTextView) views[1], (com.obvavan.style.paintcode.buttons.LeftArrowButton) views[7]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
