/*
 * Holds one composable lambda, created once when the object is first used, that renders
 * VoyageDetailsPageContent with fixed sample values: a title, a date range, two price strings and
 * three detail rows.
 */
package com.obvavan.mobile.redesign.voyagedetails

import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback

internal object ComposableSingletonsVoyageDetailsPageKt {
    // Sample content shown by the page preview; the callback ignores all actions
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // Every value is a literal, already formatted string, including the price and the dates,
        // so nothing here computes or formats them.
        VoyageDetailsPageContent(
            voyageDetailsContent = UiVoyageDetailsPageContent(
                title = "Lesser Antilles featuring Curaçao & Martinique",
                dates = "Mar 15 – Mar 21, 2025",
                totalPrice =  "USD 100,000",
                estimatedTotalPrice = "Estimated Total",
                details = listOf(
                    DetailItem("Reservation Number", "AA12345678"),
                    DetailItem("Reservation Holder", "Harry Potter"),
                    DetailItem("Number of Guests", "2 Adults, 3 Children")
                )
                ),
            callback = object : ActivityActionCallback {
                override fun onAction(action: ActivityAction) {
                }

            }
        )
    }
}
