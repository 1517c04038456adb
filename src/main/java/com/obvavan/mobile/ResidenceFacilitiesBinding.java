/*
 * Abstract binding for the facilities list layout, exposing its error view, progress bar, list,
 * title and back button plus a public viewModel that ResidenceFacilitiesBindingImpl observes.
 * inflate() inflates the layout, maps its views by tag and id, and returns an Impl whose first
 * rebind is already requested.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.residence.facilities.ResidenceFacilitiesViewModel;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

/**
 * Abstract holder for the facilities screen. The viewModel field is assigned by the Impl's setVariable().
 */
public abstract class ResidenceFacilitiesBinding extends ViewDataBinding {
  public static final int bindingVersion = 0;

  public ResidenceFacilitiesViewModel viewModel;

  public ResidenceFacilitiesBinding(DataBindingComponent bindingComponent,
      View root, PageLoadErrorView errorView,
      ProgressBar loadingIndicator, RecyclerView facilityList,
      TextView titleText, LeftArrowButton backButton) {
    // Three observable slots, one each for the showEmpty, isLoading and showError LiveData that
    // the Impl registers.
    super(bindingComponent, root, 3);
    this.errorView = errorView;
    this.loadingIndicator = loadingIndicator;
    this.facilityList = facilityList;
    this.titleText = titleText;
    this.backButton = backButton;
  }

  public final PageLoadErrorView errorView;

  public final ProgressBar loadingIndicator;

  public final RecyclerView facilityList;

  public final TextView titleText;

  public final LeftArrowButton backButton;

    public static ResidenceFacilitiesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added afterwards, so root is the
        // layout's root and never parent. Passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_facilities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Six entries: root at 0, the tagged list, progress bar and error view at 1 to 3, and the
        // back button and title at 4 and 5 from sViewsWithIds.
        Object[] views = mapBindings(null, root, 6, null, ResidenceFacilitiesBindingImpl.sViewsWithIds);
        ResidenceFacilitiesBindingImpl binding = new ResidenceFacilitiesBindingImpl(null, root, (PageLoadErrorView) views[3], (ProgressBar) views[2], (RecyclerView) views[1], (TextView) views[5], (LeftArrowButton) views[4]);
        binding.setRootTag(root);
        // Queues the first binding pass; until a view model is set, every observed value unboxes
        // to false.
        binding.invalidateAll();
        return binding;
    }
}
