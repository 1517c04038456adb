/*
 * Names the in-app actions and the URL string each is paired with; every value except UNKNOWN's
 * starts with the same custom scheme, which one entry holds alone.
 */
package com.obvavan.mobile.viewmodels.browser

enum class UrlActionPrefix(val value: String) {
    UNKNOWN("unknown"),
    FOUR_SEASONS_PREFIX_ONLY("hotelapp://"),
    OPEN_MAKE_REQUEST("hotelapp://app/makeRequest"),
    OPEN_DINING("hotelapp://app/dining"),
    OPEN_SPA("hotelapp://app/spa"),
    OPEN_AMENITY("hotelapp://app/amenities"),
    LOAD_SUCCESS("hotelapp://app/rentals/loadSuccess"),
    LOAD_FAIL("hotelapp://app/rentals/loadFail"),
    CHAT("hotelapp://app/chat"),
    RETURN_BACK("hotelapp://app/returnBack")

}
