/*
 * Carries a reservation holder's title and name parts, each optional and defaulting to null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let JSON with absent keys decode without error.
 */
@Serializable
/**
 * BFF response holder name model.
 **/
data class BffReservationHolderNameResponse(
    val title: String? = null,
    val surname: String? = null,
    val middleName: String? = null,
    val firstName: String? = null,
)
