package com.obvavan.mobile.kmp.features.slr.model.response

/**
 * One bookable time with its offers and experience references.
 */
data class TimeAvailability(
    val time: String,
    val bookingUrl: String,
    val creditCardRequired: Boolean,
    val attribute: String,
    val availabilityType: List<String>,
    val offers: ArrayList<Offer>,
    val experiences: ArrayList<ExperienceRef>
)
