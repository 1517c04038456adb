/*
 * Turns actions from the yacht details page into fragment navigation. Back moves up the navigation
 * stack. Chat opens the pre-conversation screen for the property code in the fragment's arguments.
 * Any other action is ignored.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction

internal class ItineraryYachtDetailsActionCallback(private val fragment: ItineraryYachtDetailsFragment) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        // Back needs the fragment's navigation to be an ArchitectureComponentsNavigation, because
        // the cast fails otherwise; it then navigates up from the fragment's view.
        when (action) {
            is NavigateBackActivityAction -> {
                (fragment.navigation as ArchitectureComponentsNavigation).navigateUp(fragment.requireView())
            }
            is ChatActivityAction -> {
                val context = fragment.requireContext()
                fragment.startActivity(
                    PreConversationActivity.buildIntentForProperty(
                        context, fragment.args.propertyCode, false
                    )
                )
            }
            else -> {}
        }
    }
}
