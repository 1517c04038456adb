/*
 * Decoded error body in which every field has a default, so absent keys give an empty error list
 * and null id and status code.
 */
package com.obvavan.mobile.kmp.features.bff.model.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class RestaurantReserveSCAError(
    val errors: List<RestaurantReserveSCAErrorItem> = emptyList(),
    val requestid: String? = null,
    val statusCode: Int? = null
)
