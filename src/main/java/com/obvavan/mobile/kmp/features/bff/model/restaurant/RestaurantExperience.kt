/*
 * Serializable experience record with a numeric id and version, plus add-ons read from the key
 * add_ons.
 */
package com.obvavan.mobile.kmp.features.bff.model.restaurant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestaurantExperience (
    val id: Int,
    val version: Int,
    @SerialName("add_ons")
    val addOns: List<RestaurantExperienceAddOn>
)
