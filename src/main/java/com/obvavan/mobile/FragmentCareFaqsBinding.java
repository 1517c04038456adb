/*
 * Holds the divider, tab bar, top navigation bar and ViewPager2 of the care FAQ screen, each set
 * once from the subclass's constructor arguments. Passing 0 to the ViewDataBinding constructor
 * means no observable field is tracked, and inflate hands fragment_care_faqs to DataBindingUtil,
 * which returns the binding for that layout.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.style.widgets.views.TopNavigationBar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCareFaqsBinding extends ViewDataBinding {

    public static final int NONE;
    public final View divider;
    public final TabLayout tabLayout;
    public final TopNavigationBar topNavBar;
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    /**
     * The parameter order is divider, tabLayout, topNavBar, viewPager, and the subclass must
     * follow it when it passes views from its slot array.
     */
    public FragmentCareFaqsBinding(DataBindingComponent bindingComponent, View root_, View divider, TabLayout tabLayout, TopNavigationBar topNavBar, ViewPager2 viewPager) {
        super(bindingComponent, root_, 0);
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.topNavBar = topNavBar;
        this.viewPager = viewPager;
    }

    public static FragmentCareFaqsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_care_faqs, parent, attachToParent);
    }
}
