/*
 * Serializable response with stripeToken and last4 strings whose JSON keys match the property
 * names.
 */
package com.obvavan.mobile.kmp.features.bff.model.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class RestaurantTokenizeResponse(
    val stripeToken: String,
    val last4: String,
)
