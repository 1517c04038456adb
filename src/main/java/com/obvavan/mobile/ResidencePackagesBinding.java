/*
 * Declares the view fields of the packages screen: a tab strip, a title, a back button and a view
 * pager. inflate() builds the layout, optionally attaches it, and wraps it in
 * ResidencePackagesBindingImpl.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ResidencePackagesBinding extends ViewDataBinding {

    public static final int defaultVariableId;
    public final TabLayout tabLayout;
    public final TextView title;
    public final LeftArrowButton upNavButton;
    public final ViewPager2 viewPager;

    static {
        defaultVariableId = 0;
    }

    public ResidencePackagesBinding(DataBindingComponent dataBindingComponent, View root_, TabLayout tabLayout, TextView title, LeftArrowButton upNavButton, ViewPager2 viewPager) {
        // Passes 0 as the local field count, so this binding observes no live data or observable
        // fields.
        super(dataBindingComponent, root_, 0);
        this.tabLayout = tabLayout;
        this.title = title;
        this.upNavButton = upNavButton;
        this.viewPager = viewPager;
    }

    public static ResidencePackagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand below, so root is the layout's own
        // root view and not parent.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_packages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Five slots, 0 to 4, matching the ids the impl maps: back button 1, title 2, tabs 3,
        // pager 4. Each cast below reads the slot of its view.
        Object[] views = mapBindings(null, root, 5, null, ResidencePackagesBindingImpl.sViewsWithIds);
        ResidencePackagesBindingImpl binding = new ResidencePackagesBindingImpl(null, root, (TabLayout) views[3], (TextView) views[2], (LeftArrowButton) views[1], (ViewPager2) views[4]);
        binding.setRootTag(root);
        // Raises the pending bit and schedules a pass, which only clears that bit again.
        binding.invalidateAll();
        return binding;
    }
}
