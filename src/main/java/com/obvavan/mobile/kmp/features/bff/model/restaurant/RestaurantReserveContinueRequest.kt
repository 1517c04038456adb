/*
 * Request body that pairs a restaurant id and reservation token with the diner's name, email,
 * phone, preferences and opt-in flags.
 */
package com.obvavan.mobile.kmp.features.bff.model.restaurant

import kotlinx.serialization.Serializable

/**
 * Experience and credit card default to null, so callers may leave them out.
 */
@Serializable
data class RestaurantReserveContinueRequest(
    val restaurantId: String,
    val reservationToken: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phone: RestaurantPhone,
    val reservationAttribute: String,
    val specialRequest: String,
    val smsNotificationOptIn: Boolean,
    val restaurantEmailMarketingOptIn: Boolean,
    val isThirdParty: Boolean,
    val experience: RestaurantExperience? = null,
    val creditCard: RestaurantCreditCard? = null,
)
