/*
 * Handles taps on the elite letter screen, choosing the action by the variant fixed at
 * construction. Variant 0 asks the hosting activity to go back. Any other value navigates from the
 * letter screen to the elite landing screen through the fragment's lazily created navigation
 * helper.
 */
package com.obvavan.mobile.features.eliteCard.letter;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections;
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation;
import com.obvavan.mobileapp.R;

public final class EliteLetterClickListener implements View.OnClickListener {
    public final int variant;
    public final EliteLetterFragment fragment;

    public EliteLetterClickListener(EliteLetterFragment eliteLetterFragment, int variant) {
        this.variant = variant;
        this.fragment = eliteLetterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.variant) {
            case 0:
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                this.fragment.requireActivity().onBackPressed();
                return;
            default:
                EliteLetterFragment eliteLetterFragment = this.fragment;
                View view = eliteLetterFragment.getView();
                // getView() is null before the fragment's view exists or after it is destroyed, so
                // the tap is then dropped instead of navigating without an anchor view.
                if (view != null) {
                    EliteLetterFragmentDirections.Companion.getClass();
                    ActionOnlyNavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_eliteLetterFragment_to_eliteLandingFragment);
                    ((ArchitectureComponentsNavigation) eliteLetterFragment.navigationLazy.getValue()).navigateToDirections(view, new ArchComponentsNavigationDirections(actionOnlyNavDirections), false);
                    return;
                }
                return;
        }
    }
}
