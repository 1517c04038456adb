/*
 * Click listener for the mobile-key settings fragment. Variant 0 leaves the screen through the
 * activity's back handling. Any other variant navigates to the how-to-use-key destination through
 * the app's navigation wrapper, using a fixed action id with no arguments.
 */
package com.obvavan.mobile.features.mobileKey.presentation;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.navigation.ActionOnlyNavDirections;

import com.obvavan.core.presentation.navigation.Navigation;
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections;
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation;
import com.obvavan.mobileapp.R;

public final class MobileKeySettingClickListener implements View.OnClickListener {
    public final MobileKeySettingFragment fragment;
    public final int variant;

    public MobileKeySettingClickListener(MobileKeySettingFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MobileKeySettingFragment mobileKeySettingFragment = this.fragment;
                // Null when the fragment is detached, and then the click does nothing.
                ComponentActivity activity = mobileKeySettingFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                MobileKeySettingFragment mobileKeySettingFragment2 = this.fragment;
                // getView is null before the fragment's view exists or after it is destroyed, and
                // navigateToDirections is handed this view, so without one the click is dropped.
                View fragmentView = mobileKeySettingFragment2.getView();
                if (fragmentView != null) {
                    MobileKeySettingFragmentDirections.Companion.getClass();
                    // The Navigation value is cast to ArchitectureComponentsNavigation, the type
                    // that offers navigateToDirections. ActionOnlyNavDirections carries only the
                    // action id, wrapped in ArchComponentsNavigationDirections, and the false flag
                    // is passed through as is.
                    Navigation value = mobileKeySettingFragment2.getNavigation().getValue();
                    ((ArchitectureComponentsNavigation) value).navigateToDirections(fragmentView, new ArchComponentsNavigationDirections(new ActionOnlyNavDirections(R.id.action_mobileKeySettingFragment_to_howToUseKeyFragment)), false);
                    return;
                }
                return;
        }
    }
}
