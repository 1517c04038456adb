/*
 * Serializable restaurant card record: token and last4 are required, while paymentMethod and
 * setupIntent default to null when absent.
 */
package com.obvavan.mobile.kmp.features.bff.model.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class RestaurantCreditCard(
    val token: String,
    val last4: String,
    val paymentMethod: String? = null,
    val setupIntent: String? = null
)
