/*
 * Abstract binding for the offers listing screen. It exposes the page-load error view, the
 * progress bar, the list and the top navigation bar. inflate() builds the concrete binding from
 * fragment_offers_listing through DataBindingUtil. No model field is declared, and the 0 passed to
 * the base constructor reserves no observable slots.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.widgets.views.TopNavigationBar;

public abstract class OffersListingFragmentBinding extends ViewDataBinding {
    public final PageLoadErrorView pageLoadErrorView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TopNavigationBar topNavBar;

    public OffersListingFragmentBinding(DataBindingComponent dataBindingComponent, View view, PageLoadErrorView pageLoadErrorView, ProgressBar progressBar, RecyclerView recyclerView, TopNavigationBar topNavBar) {
        super(dataBindingComponent, view, 0);
        this.pageLoadErrorView = pageLoadErrorView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.topNavBar = topNavBar;
    }

    public static final int layoutId = 0;

    public static OffersListingFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_offers_listing, parent, attachToParent);
    }
}
