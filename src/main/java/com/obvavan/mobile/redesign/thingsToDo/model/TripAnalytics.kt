/*
 * Carries the values attached to an analytics event for a trip screen: screen and page context,
 * property details, reservation type and interaction. Trip status, code and name are each a pair
 * of two strings.
 */
package com.obvavan.mobile.redesign.thingsToDo.model

import com.obvavan.mobile.kmp.features.bff.model.ReservationType

data class TripAnalytics(
    val screenName: String,
    val pageLanguage: String,
    val propertyCode: String,
    val propertyType: String,
    val tripStatus: Pair<String, String>,
    val tripCode: Pair<String, String>,
    val tripName: Pair<String, String>,
    val reservationType: ReservationType,
    val siteSection: String,
    val interactionType: String
) {
    /**
     * This no-argument constructor fills every string and pair with empty text and sets the
     * reservation type to HOTEL. Callers without trip data still get a complete instance.
     */
    constructor() : this(
        screenName = "",
        pageLanguage = "",
        propertyCode = "",
        propertyType = "",
        tripStatus = "" to "",
        tripCode = "" to "",
        tripName = "" to "",
        reservationType = ReservationType.HOTEL,
        siteSection = "",
        interactionType = ""
    )

}
