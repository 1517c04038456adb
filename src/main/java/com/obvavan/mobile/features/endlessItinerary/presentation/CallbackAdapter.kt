/*
 * Routes one untyped callback argument to one of three targets chosen by kind. Kind 0 turns an Int
 * into an ItineraryType, kind 1 passes on a RecommendationVisibilityData, and any other kind
 * passes an event's ActivityAction to the fragment. The casts are unchecked, so the delegate and
 * value must fit the kind.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.mobile.features.endlessItinerary.presentation.model.RecommendationVisibilityData

class CallbackAdapter(
    val delegate: Any,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Only 0 selects StayItinerary; any other Int, such as 1 or 5, selects GuestCalendar.
            0 -> (delegate as (ItineraryType) -> Unit).invoke(
                if (value as Int == 0) ItineraryType.StayItinerary else ItineraryType.GuestCalendar
            )

            1 -> (delegate as (RecommendationVisibilityData) -> Unit).invoke(value as RecommendationVisibilityData)
            else -> {
                val fragment = delegate as EndlessItineraryComposeFragment
                val action = (value as Event<*>).getContentIfNotHandled() as ActivityAction?
                if (action != null) {
                    fragment.handleAction(action)
                }
            }
        }
    }
}
