/*
 * Abstract data binding for the notification center layout: seven public final views, a view model
 * field and a static inflate() that builds a ResidenceNotificationCenterBindingImpl. inflate()
 * inflates without attaching and adds the root to parent when asked. It maps the child views into
 * eight slots using the implementation's viewIdToIndex, then tags the root and schedules the first
 * bind through invalidateAll().
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.mobile.features.residence.notificationCenter.ResidenceNotificationCenterViewModel;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views for the residence notification center screen. The 3 passed up matches field ids 0 to 2 in
 * the implementation's onFieldChange(): hasNotifications, isEmpty and isLoading.
 */
public abstract class ResidenceNotificationCenterBinding extends ViewDataBinding {

    public ResidenceNotificationCenterBinding(DataBindingComponent dataBindingComponent, View root, TextView noItemsText,
            ProgressBar progressBar, View emptyStateView, TabLayout tabLayout, LegalTextView legalText,
            LeftArrowButton upNavButton, ViewPager2 contentPager) {
        super(dataBindingComponent, root, 3);
        this.noItemsText = noItemsText;
        this.progressBar = progressBar;
        this.emptyStateView = emptyStateView;
        this.tabLayout = tabLayout;
        this.legalText = legalText;
        this.upNavButton = upNavButton;
        this.contentPager = contentPager;
    }

    public final TextView noItemsText;

    public final ProgressBar progressBar;

    /**
     * Shown or hidden together with contentPager, both following the hasNotifications value.
     */
    public final View emptyStateView;

    public final TabLayout tabLayout;

    public final LegalTextView legalText;

    public final LeftArrowButton upNavButton;

    public final ViewPager2 contentPager;

    /**
     * Set by the implementation's setVariable(). executeBindings() treats a null view model as null LiveData for all three
     * values.
     */
    public ResidenceNotificationCenterViewModel viewModel;

    public static final int layoutId = 0;

    public static ResidenceNotificationCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attach is false. When attachToParent is true, a null
        // parent makes addView() throw.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_notification_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Eight slots, 0 to 7. The table fills 5 to 7, while slots 1 to 4 hold emptyStateView,
        // contentPager, noItemsText and progressBar.
        Object[] views = mapBindings(null, root, 8, null, ResidenceNotificationCenterBindingImpl.viewIdToIndex);
        // Slot order: 3 noItemsText, 4 progressBar, 1 emptyStateView, 7 tabLayout, 6 legalText, 5
        // upNavButton and 2 contentPager. This must stay in step with the implementation's private
        // constructor.
        ResidenceNotificationCenterBindingImpl binding = new ResidenceNotificationCenterBindingImpl(null, root, (TextView) views[3], (ProgressBar) views[4], (View) views[1], (com.google.android.material.tabs.TabLayout) views[7], (com.obvavan.style.widgets.LegalTextView) views[6], (com.obvavan.style.paintcode.buttons.LeftArrowButton) views[5], (androidx.viewpager2.widget.ViewPager2) views[2]);
        binding.setRootTag(root);
        // Sets bit 16, which lies in all three masks of executeBindings(), so the first pass reads
        // every LiveData.
        binding.invalidateAll();
        return binding;
    }
}
