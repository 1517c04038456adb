/*
 * Declares the views of the requests screen. They are tabs, a toggle group with three buttons, a
 * filter button and spinner, a pager, and navigation and action buttons. The class also holds the
 * mutable mViewModel that the subclass reads when binding. inflate() inflates the layout, attaches
 * it by hand if asked, and hands the root to ResidenceRequestsBindingImpl. That constructor maps
 * the views, builds the click handler and schedules the first pass.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.mobile.features.residence.requests.ResidenceRequestsViewModel;
import com.obvavan.mobile.widget.CustomSpinner;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;

public abstract class ResidenceRequestsBinding extends ViewDataBinding {

    public static final int defaultVariableId;
    /**
     * Not final, because setVariable() in the subclass replaces it. Null is allowed and reads as "not
     * updating".
     */
    public ResidenceRequestsViewModel mViewModel;
    public final Button addNewCta;
    public final View bottomDivider;
    public final AppCompatButton filterButton;
    public final CustomSpinner filterSpinner;
    public final TabLayout tabLayout;
    public final TextView title;
    public final MaterialButton toggleButtonAll;
    public final MaterialButton toggleButtonMaintenance;
    public final MaterialButton toggleButtonOthers;
    public final MaterialButtonToggleGroup toggleGroup;
    public final LeftArrowButton upNavButton;
    public final ViewPager2 viewPager;
    public final Button actionButton;

    static {
        defaultVariableId = 0;
    }

    /**
     * The impl passes fifteen views in this parameter order. Local field count 0 means the view
     * model's filter state is not observed, so the pager only reacts through setVariable() or
     * invalidateAll().
     */
    public ResidenceRequestsBinding(DataBindingComponent dataBindingComponent, View root_, Button addNewCta, View bottomDivider, AppCompatButton filterButton, CustomSpinner filterSpinner, TabLayout tabLayout, TextView title, MaterialButton toggleButtonAll, MaterialButton toggleButtonMaintenance, MaterialButton toggleButtonOthers, MaterialButtonToggleGroup toggleGroup, LeftArrowButton upNavButton, ViewPager2 viewPager, Button actionButton) {
        super(dataBindingComponent, root_, 0);
        this.addNewCta = addNewCta;
        this.bottomDivider = bottomDivider;
        this.filterButton = filterButton;
        this.filterSpinner = filterSpinner;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toggleButtonAll = toggleButtonAll;
        this.toggleButtonMaintenance = toggleButtonMaintenance;
        this.toggleButtonOthers = toggleButtonOthers;
        this.toggleGroup = toggleGroup;
        this.upNavButton = upNavButton;
        this.viewPager = viewPager;
        this.actionButton = actionButton;
    }

    public static ResidenceRequestsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand, so the root passed on is the layout root
        // rather than parent.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_requests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The impl constructor does the mapping, root tagging and first invalidateAll(), so
        // nothing else is needed here.
        return new ResidenceRequestsBindingImpl(root);
    }
}
