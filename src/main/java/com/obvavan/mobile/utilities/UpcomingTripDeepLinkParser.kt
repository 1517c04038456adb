package com.obvavan.mobile.utilities

import android.net.Uri

object UpcomingTripDeepLinkParser {
    /**
     * Both the bare host and its www form are accepted as deep-link hosts.
     */
    val deepLinkHosts = setOf(
        "hotelgroup.example",
        "www.hotelgroup.example"
    )

    /**
     * A link on one of [deepLinkHosts]: "/my-stays" gives MyStays; "/stay" and "/itinerary" give
     * Stay and Itinerary when both hotelCode and confirmationNumber are set. Anything else gives
     * null, and the caller routes the link the usual way.
     */
    fun parse(url: String): UpcomingTripDeepLinkDestination? {
        val uri = Uri.parse(url)
        if (uri.host !in deepLinkHosts) return null
        if (uri.path == "/my-stays") return UpcomingTripDeepLinkDestination.MyStays
        val propertyCode = uri.getQueryParameter("hotelCode")?.takeIf { it.isNotBlank() } ?: return null
        val confirmationNumber = uri.getQueryParameter("confirmationNumber")?.takeIf { it.isNotBlank() } ?: return null
        return when (uri.path) {
            "/stay" -> UpcomingTripDeepLinkDestination.Stay(propertyCode, confirmationNumber)
            "/itinerary" -> UpcomingTripDeepLinkDestination.Itinerary(propertyCode, confirmationNumber)
            else -> null
        }
    }
}
