/*
 * Serializable request body whose properties are written under snake_case JSON keys; experience
 * has no SerialName, so it keeps its property name as the key.
 */
package com.obvavan.mobile.kmp.features.slr.model.request

import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantExperience
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Experience is nullable but has no default, so every constructor call must pass it, even as null.
 */
@Serializable
data class SlotLockRequest(
    @SerialName("restaurant_id")
    val restaurantId : Int,

    @SerialName("party_size")
    val partySize: Int,

    @SerialName("date_time")
    val dateTime: String,

    @SerialName("reservation_attribute")
    val reservationAttribute: String,

    val experience: RestaurantExperience?,

    // Always encoded and required when decoding, despite the default
    @Required
    @SerialName("source")
    val source: String = "mobile"
)
