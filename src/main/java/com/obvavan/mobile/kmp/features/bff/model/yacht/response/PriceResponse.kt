/*
 * Maps an age group to a price, both kept as nullable strings.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class PriceResponse(
    val ageGroup: String?,
    val price: String?,
)
