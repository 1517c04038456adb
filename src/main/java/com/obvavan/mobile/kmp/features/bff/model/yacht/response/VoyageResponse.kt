/*
 * Wraps one voyage's details. Voyage has no default, so default Json decoding requires its key,
 * though a null value is accepted.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class VoyageResponse(
    val voyage: VoyageDetailsResponse?
)
