package com.obvavan.mobile.utilities

object UpcomingTripDeepLinkParser {
    /**
     * Both the bare host and its www form are accepted as deep-link hosts.
     */
    val deepLinkHosts = setOf(
        "hotelgroup.example",
        "www.hotelgroup.example"
    )
}
