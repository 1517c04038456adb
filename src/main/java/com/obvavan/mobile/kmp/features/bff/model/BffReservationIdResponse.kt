/*
 * Identifies a reservation by id, source and type, each nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode as null.
 */
@Serializable
/**
 * BFF response reservation id model.
 **/
data class BffReservationIdResponse(
    val id: String? = null,
    val source: String? = null,
    val type: String? = null,
)
