/*
 * Describes one voyage amenity and its list of field entries, decoded from serialized data with
 * kotlinx.serialization.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode without error.
 */
@Serializable
data class VoyageAmenityResponse(
    val label: String? = null,
    val leadTime: Int? = null,
    val confirmationMessage: String? = null,
    val otalioId: String? = null,
    val showNow: Boolean? = null,
    val disabled: Boolean? = null,
    val id: String? = null,
    val fields: List<VoyageFieldResponse>? = null,
)
