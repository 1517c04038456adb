package com.obvavan.mobile.kmp.features.bff.model.restaurant

/**
 * Signals that a restaurant reservation requires SCA authentication, carrying the details
 * needed to complete it and the response status code.
 */

data class RestaurantReserveSCAException(
    private val details: RestaurantReserveSCADetails,
    private val statusCode: Int
) : Exception("SCA authentication required") {
    val scaDetails: RestaurantReserveSCADetails get() = details
    val responseStatusCode: Int get() = statusCode
}
