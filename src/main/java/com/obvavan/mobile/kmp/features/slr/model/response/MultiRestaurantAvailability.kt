/*
 * Holds a required list of OutletAvailability values and, unlike the sibling responses, is not
 * marked @Serializable.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

data class MultiRestaurantAvailability(
    val availabilities: List<OutletAvailability>
)
