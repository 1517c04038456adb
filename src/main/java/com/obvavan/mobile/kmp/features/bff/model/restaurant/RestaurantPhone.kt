package com.obvavan.mobile.kmp.features.bff.model.restaurant

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * number and countryCode use their Kotlin names as keys, not snake_case.
 */
@Serializable
data class RestaurantPhone(
    val number: String,
    val countryCode: String,
    // Always written and expected in the payload, even though it defaults to "Mobile"
    @Required
    val phoneType: String = "Mobile"
)
