/*
 * Reservation reply whose confirmation id and redirect URL may each be absent, decoding as null.
 */
package com.obvavan.mobile.kmp.features.bff.model.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class RestaurantReserveResponse(
    val confirmationId: String? = null,
    val redirectUrl: String? = null,
)
