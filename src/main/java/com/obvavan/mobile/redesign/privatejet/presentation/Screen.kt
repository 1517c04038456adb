/*
 * Builds navigation routes for two destinations, URI-encoding each argument so slashes in an id or
 * URL stay within one path segment.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import android.net.Uri

// -- Screen routes --

sealed class Screen {
    data object JourneyDetails : Screen() {
        fun buildRoute(journeyId: String): String =
            "journey_details/${Uri.encode(journeyId)}"
    }

    data object TripDetail : Screen() {
        fun buildRoute(journeyUrl: String): String =
            "tripDetail/${Uri.encode(journeyUrl)}"
    }
}
