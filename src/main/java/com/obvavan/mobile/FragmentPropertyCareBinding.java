package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the property care screen. It holds the view references and the view model that the
 * subclass reads in executeBindings().
 */
public abstract class FragmentPropertyCareBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final com.obvavan.style.widgets.LegalTextView contentUnavailableText;
    public final com.obvavan.mobile.widget.PageLoadErrorView errorView;
    public final android.widget.ProgressBar loadingIndicator;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.obvavan.style.widgets.views.TopNavigationBar topNavBar;
    /**
     * Stays null until setVariable() in the subclass assigns it. A null model leaves both the loading and
     * the error view hidden.
     */
    public com.obvavan.mobile.features.leadWithCare.property.PropertyCareViewModel viewModel;
    public FragmentPropertyCareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            com.obvavan.style.widgets.LegalTextView contentUnavailableText,
            com.obvavan.mobile.widget.PageLoadErrorView errorView,
            android.widget.ProgressBar loadingIndicator,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.obvavan.style.widgets.views.TopNavigationBar topNavBar
    ) {
        // The 1 matches the single observed field, slot 0, that the subclass registers.
        super(bindingComponent, root, 1);
        this.contentUnavailableText = contentUnavailableText;
        this.errorView = errorView;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.topNavBar = topNavBar;
    }

    public static FragmentPropertyCareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_property_care, parent, attachToParent);
    }
}
