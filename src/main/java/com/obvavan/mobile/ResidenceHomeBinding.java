package com.obvavan.mobile;

import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.widget.PageLoadErrorView;

/**
 * Holds the four views of the residence home screen. The 0 passed up matches
 * ResidenceHomeBindingImpl, whose j() handles no field ids and always returns false.
 */
public abstract class ResidenceHomeBinding extends ViewDataBinding {

    public ResidenceHomeBinding(DataBindingComponent dataBindingComponent, View root, ComposeView composeTopBar,
            PageLoadErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(0, root, dataBindingComponent);
        this.composeTopBar = composeTopBar;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Every view field is final and assigned once in the constructor.
     */
    public final ComposeView composeTopBar;

    public final PageLoadErrorView errorView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public static final int layoutId = 0;

}
