/*
 * Holds the travel form's views, including the tab layout and pager, plus the form view model, and
 * inflates the form layout into a binding that the concrete subclass fills.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTravelFormBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final android.view.View contentContainer;
    public final com.obvavan.mobile.widget.PageLoadErrorViewDark errorView;
    public final android.widget.ProgressBar loadingIndicator;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final com.obvavan.style.widgets.views.TopNavigationBar topNavBar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Null until setVariable() in the subclass sets it.
     */
    public com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.TravelFormViewModel viewModel;
    /**
     * The subclass passes its mapped views in this parameter order.
     */
    public FragmentTravelFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            android.view.View contentContainer,
            com.obvavan.mobile.widget.PageLoadErrorViewDark errorView,
            android.widget.ProgressBar loadingIndicator,
            com.google.android.material.tabs.TabLayout tabLayout,
            com.obvavan.style.widgets.views.TopNavigationBar topNavBar,
            androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // One observable slot is reserved for the form content LiveData watched by the subclass.
        super(bindingComponent, root, 1);
        this.contentContainer = contentContainer;
        this.errorView = errorView;
        this.loadingIndicator = loadingIndicator;
        this.tabLayout = tabLayout;
        this.topNavBar = topNavBar;
        this.viewPager = viewPager;
    }

    /**
     * DataBindingUtil chooses the binding class for this layout. With attachToParent false, the
     * root is not added to parent.
     */
    public static FragmentTravelFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_travel_form, parent, attachToParent);
    }
}
