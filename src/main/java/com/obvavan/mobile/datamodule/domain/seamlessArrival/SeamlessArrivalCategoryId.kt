package com.obvavan.mobile.datamodule.domain.seamlessArrival

/**
 * Maps category strings to constants. from needs an exact, case-sensitive match and returns
 * Unknown for null or unmatched input, so "Spa" gives Unknown and "spa" gives Spa.
 */
enum class SeamlessArrivalCategoryId(val value: String) {
    Dining("dining"),
    Experiences("experiences"),
    Spa("spa"),
    TravelArrangements("travelArrangements"),
    DepartureTransportation("departureTransportation"),
    WelcomeAmenities("welcomeAmenities"),
    Unknown("");

    companion object {
        fun from(findValue: String?): SeamlessArrivalCategoryId {
            return SeamlessArrivalCategoryId.values().firstOrNull { it.value == findValue } ?: Unknown
        }
    }
}
