/*
 * Serializable request body for one restaurant location that carries the card holder, the card
 * number and its token, the expiry and the billing address, with snake_case JSON keys set by
 * SerialName.
 */
package com.obvavan.mobile.kmp.features.bff.model.restaurant

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if the state key is missing, even though state has a default.
 */
@Serializable
data class RestaurantTokenizeRequest(
    @SerialName("card_holder") val cardHolder: String,
    @SerialName("name_on_card") val nameOnCard: String,
    @SerialName("card_number") val cardNumber: String,
    @SerialName("card_number_token") val cardNumberToken: String,
    @SerialName("expired_at") val expiredAt: String,
    @SerialName("post_code") val postCode: String,
    val country: String,
    val address: String,
    @Required val state: String = "-",
    @SerialName("location_id") val locationId: String,
)
