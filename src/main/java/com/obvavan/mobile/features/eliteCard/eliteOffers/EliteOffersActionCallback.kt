/*
 * Turns actions from the elite offers screen into navigation: an offer opens its content URL in a
 * full-screen web view, and a back action moves up in the navigation graph.
 */
package com.obvavan.mobile.features.eliteCard.eliteOffers

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.core.presentation.model.EliteOfferAction
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.fragments.globalSettings.NavigateBackAction

class EliteOffersActionCallback(private val fragment: EliteOffersFragment) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        // Any other action type is ignored, since this when has no else branch.
        when (action) {
            is EliteOfferAction -> fragment.startActivity(
                FullScreenActivity.createWebViewIntent(
                    fragment.requireContext(), title = null, url = action.contentUrl
                )
            )

            is NavigateBackAction -> {
                (fragment.navigation as ArchitectureComponentsNavigation).navigateUp(fragment.requireView())
            }
        }
    }
}
