/*
 * Holds one of two zero-argument jobs, chosen by kind. Kind 0 reloads the view model's itinerary
 * and sets its loading flag. Any other kind builds Koin parameters holding the ItineraryType from
 * the fragment's arguments.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import org.koin.core.parameter.parametersOf

class DeferredAction(
    val target: Any,
    val kind: Int
) : () -> Any?  {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as EndlessItineraryViewModel
                viewModel.loadItinerary(true)
                viewModel._loadingFlow.value = true
                return Unit
            }
            else -> {
                val fragment = target as EndlessItineraryComposeFragment
                val value = fragment.args
                // Only the exact string "GuestCalendar" yields GuestCalendar; any other value
                // yields StayItinerary.
                return parametersOf(
                    if ((value as EndlessItineraryComposeFragmentArgs).itineraryType == "GuestCalendar") ItineraryType.GuestCalendar else ItineraryType.StayItinerary
                )
            }
        }
    }
}
