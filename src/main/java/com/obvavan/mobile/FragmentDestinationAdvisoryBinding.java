/*
 * Holds the RecyclerView and top navigation bar of the destination advisory layout for a subclass
 * that finds them. The constructor stores both views once and passes 0 observed fields to
 * ViewDataBinding, and inflate has DataBindingUtil create the binding for
 * fragment_destination_advisory.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.style.widgets.views.TopNavigationBar;

public abstract class FragmentDestinationAdvisoryBinding extends ViewDataBinding {

    public static final int NONE;
    public final RecyclerView recyclerView;
    public final TopNavigationBar topNavBar;

    static {
        NONE = 0;
    }

    /**
     * Here the root comes before the binding component, the reverse of the ViewDataBinding
     * constructor, and the subclass calls follow this order.
     */
    public FragmentDestinationAdvisoryBinding(View root_, DataBindingComponent bindingComponent,
                                              RecyclerView recyclerView, TopNavigationBar topNavBar) {
        super(bindingComponent, root_, 0);
        this.recyclerView = recyclerView;
        this.topNavBar = topNavBar;
    }

    public static FragmentDestinationAdvisoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_destination_advisory, parent, attachToParent);
    }
}
