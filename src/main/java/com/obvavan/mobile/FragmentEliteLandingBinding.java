/*
 * Declares the elite landing layout's back button, list and progress bar, plus an
 * EliteLandingViewModel reference, for a subclass that locates the views and binds the model. The
 * constructor stores the three views once and passes 1 as the count of observed fields. inflate
 * lets DataBindingUtil create the binding for fragment_elite_landing.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.eliteCard.landing.EliteLandingViewModel;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

/**
 * Binding class used to get the views from layout file.
 */
public abstract class FragmentEliteLandingBinding extends ViewDataBinding {

    public static final int NONE;
    /**
     * Not final, so it can be replaced after construction, unlike the view fields.
     */
    public EliteLandingViewModel viewModel;
    public final LeftArrowButton backButton;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    static {
        NONE = 0;
    }

    public FragmentEliteLandingBinding(DataBindingComponent bindingComponent, View root_, LeftArrowButton backButton, RecyclerView recyclerView, ProgressBar progressBar) {
        // The 1 reserves one local field slot for observing data.
        super(bindingComponent, root_, 1);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    public static FragmentEliteLandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_elite_landing, root, attachToRoot);
    }
}
