/*
 * Abstract binding for the events list layout, holding its loading indicator, list, title and back
 * button plus a public viewModel slot. inflate() builds the view tree, maps its views and returns
 * a ResidenceEventsBindingImpl that has already requested its first rebind.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.residence.events.ResidenceEventsViewModel;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

/**
 * Abstract holder for the events list screen. The viewModel field is assigned by the Impl's setVariable().
 */
public abstract class ResidenceEventsBinding extends ViewDataBinding {
  public static final int bindingVersion = 0;

  /**
   * executeBindings in the Impl reads this on every pass, so while it is null both observed flags
   * unbox to false.
   */
  public ResidenceEventsViewModel viewModel;

  public ResidenceEventsBinding(DataBindingComponent bindingComponent,
      View root, ProgressBar loadingIndicator, RecyclerView eventList,
      TextView titleText, LeftArrowButton backButton) {
    // Reserves two observable slots, matching the isLoaded and isLoading LiveData that the Impl
    // registers as slots 0 and 1.
    super(bindingComponent, root, 2);
    this.loadingIndicator = loadingIndicator;
    this.eventList = eventList;
    this.titleText = titleText;
    this.backButton = backButton;
  }

  public final ProgressBar loadingIndicator;

  public final RecyclerView eventList;

  public final TextView titleText;

  public final LeftArrowButton backButton;

    public static ResidenceEventsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand, so root is always the layout's
        // own root rather than parent. Calling with attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // views has five entries: index 0 is root, 1 and 2 are the tagged list and progress bar,
        // and 3 and 4 are upNavButton and title from sViewsWithIds.
        Object[] views = mapBindings(null, root, 5, null, ResidenceEventsBindingImpl.sViewsWithIds);
        ResidenceEventsBindingImpl binding = new ResidenceEventsBindingImpl(null, root, (ProgressBar) views[2], (RecyclerView) views[1], (TextView) views[4], (LeftArrowButton) views[3]);
        // Follows the same steps as the Impl's root-only constructor except clearing the view
        // tags; invalidateAll() then queues the first binding pass.
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
