/*
 * Holds four required strings decoded from JSON; decoding fails if any key is missing, since none
 * has a default.
 */
package com.obvavan.mobile.kmp.features.bff.model.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class RestaurantReserveSCADetails(
    private val connectedAccountPk: String,
    private val clientSecret: String,
    private val paymentMethod: String,
    private val intent: String
)
