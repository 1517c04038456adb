/*
 * One experience add-on: an item id, serialized as item_id, and its quantity.
 */
package com.obvavan.mobile.kmp.features.bff.model.restaurant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestaurantExperienceAddOn (
    @SerialName("item_id")
    val itemId: String,
    val quantity: Int
)
