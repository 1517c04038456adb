/*
 * Declares the brand-care layout's views and a BrandCareViewModel reference for a subclass to fill
 * in and bind. The constructor receives the four views the subclass has already located, and
 * passes 1 as the count of observed fields, which the subclass uses for the view model's result
 * LiveData. inflate hands fragment_brand_care to DataBindingUtil, which builds the binding for
 * that layout.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.leadWithCare.brand.BrandCareViewModel;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

/**
 * Binding class used to get the views from layout file.
 */
public abstract class FragmentBrandCareBinding extends ViewDataBinding {

    public static final int NONE;
    /**
     * This field is not final because the Impl's setVariable() replaces it.
     */
    public BrandCareViewModel viewModel;
    /**
     * The four views are final and set once, in the constructor, from the views the subclass
     * passes in.
     */
    public final LeftArrowButton backButton;
    public final PageLoadErrorView errorView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    static {
        NONE = 0;
    }

    public FragmentBrandCareBinding(DataBindingComponent bindingComponent, View root_, LeftArrowButton backButton, PageLoadErrorView errorView, RecyclerView recyclerView, ProgressBar progressBar) {
        super(bindingComponent, root_, 1);
        this.backButton = backButton;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    public static FragmentBrandCareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_brand_care, parent, attachToParent);
    }
}
