/*
 * Abstract binding holder for the find-hotel-status layout. It exposes the error view, the loading
 * progress bar, the recycler view, the top navigation bar and the viewModel variable. inflate
 * delegates to DataBindingUtil with fragment_find_hotel_status. FragmentFindHotelStatusBindingImpl
 * sets the view model and turns the status into view visibility.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.leadWithCare.hotelStatus.FindHotelStatusViewModel;
import com.obvavan.mobile.widget.PageLoadErrorViewDark;
import com.obvavan.style.widgets.views.TopNavigationBar;

public abstract class FragmentFindHotelStatusBinding extends ViewDataBinding {

    public static final int NO_ID;
    public final PageLoadErrorViewDark errorView;
    public final ProgressBar loadingProgress;
    public final RecyclerView recyclerView;
    public final TopNavigationBar topNavBar;
    // Variables
    public FindHotelStatusViewModel viewModel;

    static {
        NO_ID = 0;
    }

    public FragmentFindHotelStatusBinding(DataBindingComponent bindingComponent, View root, PageLoadErrorViewDark errorView, ProgressBar loadingProgress, RecyclerView recyclerView, TopNavigationBar topNavBar) {
        // The 1 reserves one local field slot; the implementation uses slot 0 for the view model's
        // status LiveData.
        super(bindingComponent, root, 1);
        this.errorView = errorView;
        this.loadingProgress = loadingProgress;
        this.recyclerView = recyclerView;
        this.topNavBar = topNavBar;
    }

    public static FragmentFindHotelStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_find_hotel_status, parent, attachToParent);
    }
}
