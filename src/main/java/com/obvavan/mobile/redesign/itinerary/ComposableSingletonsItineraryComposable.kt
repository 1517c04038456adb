/*
 * Holds two identical composable lambdas. Each renders ItinerarySuccessScreen with fixed itinerary
 * text, a visible row and an action callback that does nothing. Keeping them as fields of a
 * singleton object lets callers reuse one lambda instance instead of building a new one each time.
 */
package com.obvavan.mobile.redesign.itinerary

import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback

internal object `ComposableSingletons$ItineraryComposableKt` {

    val lambda_1: @Composable () -> Unit = {
        ItinerarySuccessScreen(
            title = "Itinerary",
            heading = "Add Existing Reservation",
            subHeading = "Your itinerary will show here when you have an upcoming stay with us, Why know book now?",
            actionText = "Book Now",
            isRowVisible = true,
            actionCallback = object : ActivityActionCallback {
                // The handler is empty, so any ActivityAction passed in is ignored and tapping the
                // action in this rendering has no effect.
                override fun onAction(action: ActivityAction) {
                }
            }
        )
    }

    val lambda_2: @Composable () -> Unit = {
        ItinerarySuccessScreen(
            title = "Itinerary",
            heading = "Add Existing Reservation",
            subHeading = "Your itinerary will show here when you have an upcoming stay with us, Why know book now?",
            actionText = "Book Now",
            isRowVisible = true,
            actionCallback = object : ActivityActionCallback {
                override fun onAction(action: ActivityAction) {
                }
            }
        )
    }
}
