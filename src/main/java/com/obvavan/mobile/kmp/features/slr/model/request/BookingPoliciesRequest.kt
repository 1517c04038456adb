/*
 * Holds a booking-policy query for one restaurant, date, time and guest count, with dinerContext
 * and source defaulted.
 */
package com.obvavan.mobile.kmp.features.slr.model.request

data class BookingPoliciesRequest(
    val restaurantId: String,
    val date: String,
    val time: String,
    val numberOfGuests: Int,
    val dinerContext: String = "details",
    val source: String = "mobile"
)
