/*
 * Abstract data binding for the residence home layout, with four views held as public final fields
 * and a static inflate() that builds the concrete ResidenceHomeBindingImpl. inflate() inflates the
 * layout and attaches it only if asked. It then finds the child views through the implementation's
 * viewIdToIndex table, tags the root and schedules the first bind.
 */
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
 * ResidenceHomeBindingImpl, whose onFieldChange() handles no field ids and always returns false.
 */
public abstract class ResidenceHomeBinding extends ViewDataBinding {

    public ResidenceHomeBinding(DataBindingComponent dataBindingComponent, View root, ComposeView composeTopBar,
            PageLoadErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(dataBindingComponent, root, 0);
        this.composeTopBar = composeTopBar;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public final ComposeView composeTopBar;

    public final PageLoadErrorView errorView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public static final int layoutId = 0;

    public static ResidenceHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added by hand below, so parent can still
        // supply layout params. When attachToParent is true, parent must not be null or addView()
        // throws.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The array has five slots and the table fills 1 to 4: views[1] is composeTopBar, views[2]
        // recyclerView, views[3] progressBar and views[4] errorView.
        Object[] views = mapBindings(null, root, 5, null, ResidenceHomeBindingImpl.viewIdToIndex);
        ResidenceHomeBindingImpl binding = new ResidenceHomeBindingImpl(null, root, (androidx.compose.ui.platform.ComposeView) views[1], (com.obvavan.mobile.widget.PageLoadErrorView) views[4], (ProgressBar) views[3], (androidx.recyclerview.widget.RecyclerView) views[2]);
        // Tags the root with this binding. invalidateAll() then marks the binding dirty and
        // requests the first rebind.
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
