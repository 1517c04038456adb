/*
 * Serializable adult and child counts; either count stays null when missing from decoded input,
 * not zero.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class BffGuestCountResponse(
    val numberAdults: Int? = null,
    val numberChildren: Int? = null
)
