package com.obvavan.mobile.kmp.features.slr.model.response

/**
 * Star-projected collections yield Any? elements, so readers must cast each item.
 */
data class TimeAvailability(
    val time: String,
    val bookingUrl: String,
    val creditCardRequired: Boolean,
    val attribute: String,
    val availabilityType: List<*>,
    val offers: ArrayList<*>,
    val experiences: ArrayList<*>
)
