/*
 * Turns a tapped item into a navigation call, with the branch fixed by caseIndex when the handler
 * is built. Each branch casts the argument to the type it expects, derives a route from one field
 * and calls navigate on the shared controller. Cases 0, 3 and 6 open journey details, 1 and 5 open
 * contact_us, and 2, 4 and 7 open trip details. Case 8 opens request_services, and any other index
 * opens amenities. A null id, URL or destination makes the call do nothing.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import android.net.Uri
import androidx.navigation.NavHostController
import com.obvavan.mobile.kmp.features.bff.model.Action
import com.obvavan.mobile.kmp.features.bff.model.Journey
import com.obvavan.mobile.kmp.features.bff.model.JourneyAction
import com.obvavan.mobile.kmp.features.bff.model.TripEntry
import com.obvavan.mobile.kmp.features.bff.model.TripSectionEntry
import java.net.URLEncoder

/**
 * Navigation callback shared by the private jet screens. [caseIndex] selects the expected
 * argument type and the route that is navigated to.
 */
// Args: index 0 & 3 & 6 = Journey, 1 = JourneyAction, 5 = Action, 2 = TripSectionEntry, 4 & 7 = TripEntry, otherwise String
class NavigationActionHandler(
    val navController: NavHostController,
    val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * The argument's type must match caseIndex. A mismatched object, or null where a non-null type
     * is cast, makes the `as` cast throw before any navigation.
     */
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                val journey = arg as Journey
                // A Journey with no id returns quietly instead of building a route.
                val tripId = journey.id ?: return
                navController.navigate(
                    Screen.JourneyDetails.buildRoute(tripId)
                )
            }
            1 -> {
                val action = arg as JourneyAction
                // Uri.encode percent-encodes reserved characters so the destination stays one path
                // segment. For example, "a/b" becomes "a%2Fb".
                val dest = action.destination ?: return
                navController.navigate(
                    "contact_us/" + Uri.encode(dest)
                )
            }
            2 -> {
                val entry = arg as TripSectionEntry
                // The let call skips navigation when journeyUrl is null.
                entry.journeyUrl?.let { navController.navigate(Screen.TripDetail.buildRoute(it)) }
            }
            3 -> {
                val journey = arg as Journey
                val tripId = journey.id ?: return
                navController.navigate(
                    Screen.JourneyDetails.buildRoute(tripId)
                )
            }
            4 -> {
                val entry = arg as TripEntry
                entry.journeyUrl?.let { navController.navigate(Screen.TripDetail.buildRoute(it)) }
            }
            5 -> {
                val action = arg as Action
                val dest = action.destination ?: return
                navController.navigate(
                    "contact_us/" + Uri.encode(dest)
                )
            }
            6 -> {
                val journey = arg as Journey
                val tripId = journey.id ?: return
                navController.navigate(
                    Screen.JourneyDetails.buildRoute(tripId)
                )
            }
            7 -> {
                val entry = arg as TripEntry
                entry.journeyUrl?.let { navController.navigate(Screen.TripDetail.buildRoute(it)) }
            }
            // URLEncoder uses form encoding, unlike the Uri.encode branches, so spaces become '+'.
            // For example, "Food & Drink" becomes "Food+%26+Drink".
            8 -> {
                val categoryTitle = arg as String
                navController.navigate(
                    "request_services/" + URLEncoder.encode(categoryTitle, "UTF-8")
                )
            }
            else -> {
                // The cast only checks that the argument is a String. Its value is discarded and
                // the route is always "amenities".
                arg as String
                navController.navigate("amenities")
            }
        }
    }
}
