/*
 * Holds the divider, tab bar, top navigation bar and ViewPager2 of the find-service state screen
 * for a subclass that supplies them. The views are stored once in the constructor, the count of
 * observed fields is 0 because no data is bound, and inflate has DataBindingUtil build the binding
 * for fragment_care_find_service_state.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.style.widgets.views.TopNavigationBar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCareFindServiceStateBinding extends ViewDataBinding {


    /**
     * The subclass passes the views in this exact order: divider, tabLayout, topNavBar, viewPager.
     */
    public FragmentCareFindServiceStateBinding(DataBindingComponent bindingComponent, View root,
                                               View divider, TabLayout tabLayout,
                                               TopNavigationBar topNavBar, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.topNavBar = topNavBar;
        this.viewPager = viewPager;
    }

    public static final int NONE;
    public final View divider;
    public final TabLayout tabLayout;
    public final TopNavigationBar topNavBar;
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    public static FragmentCareFindServiceStateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_care_find_service_state, parent, attachToParent);
    }
}
