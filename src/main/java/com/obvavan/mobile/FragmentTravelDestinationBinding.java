/*
 * Holds the travel destination list's recycler view and top navigation bar, and inflates the list
 * layout into a binding.
 */
package com.obvavan.mobile;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTravelDestinationBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.obvavan.style.widgets.views.TopNavigationBar topNavBar;
    /**
     * Unlike the other bindings in this package, root comes before bindingComponent, and the
     * subclass calls it in this order.
     */
    public FragmentTravelDestinationBinding(android.view.View root,
            androidx.databinding.DataBindingComponent bindingComponent,
            androidx.recyclerview.widget.RecyclerView travelDestinationRecyclerView,
            com.obvavan.style.widgets.views.TopNavigationBar travelDestinationListTopNavBar
    ) {
        // Zero observable slots, so nothing in this binding is watched for changes.
        super(bindingComponent, root, 0);
        this.recyclerView = travelDestinationRecyclerView;
        this.topNavBar = travelDestinationListTopNavBar;
    }

    public static FragmentTravelDestinationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_travel_destination_list, parent, attachToParent);
    }
}
