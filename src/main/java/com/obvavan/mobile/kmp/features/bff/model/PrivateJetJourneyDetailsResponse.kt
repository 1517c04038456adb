/*
 * Serializable wrapper around one journey's details, which may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
public data class PrivateJetJourneyDetailsResponse(
    val journey: JourneyDetails?,
)
