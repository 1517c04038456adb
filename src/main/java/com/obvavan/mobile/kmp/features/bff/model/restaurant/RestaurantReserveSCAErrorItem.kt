/*
 * One error entry whose message defaults to empty and whose details stay null when the key is
 * absent.
 */
package com.obvavan.mobile.kmp.features.bff.model.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class RestaurantReserveSCAErrorItem(
    val message: String = "",
    val details: RestaurantReserveSCADetails? = null
)
