/*
 * Keeps the itinerary mapper as a property together with a fixed list of eligible customer-type
 * strings.
 */
package com.obvavan.mobile.features.residence.home.domain.mapper

import com.obvavan.mobile.features.residence.shared.ResidenceExternalEventsHelper

class ResidenceHomePageContentMapper(
    val itineraryMapper: ResiItineraryMapper,
    requestCountMapper: ResiRequestCountMapper,
    packagesMapper: ResiPackagesMapper,
    externalEventsHelper: ResidenceExternalEventsHelper,
) {
    /**
     * Holds three exact customer-type strings in a fixed order; nothing in this class reads them.
     */
    val eligibleCustomerTypes = listOf(
        "Resident-Homeowner",
        "Homeowner-Family",
        "Four Seasons Staff",
    )

}
