/*
 * Serializable wrapper around a journey list, which may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
public data class PrivateJetAllJourneysResponse(
    val journeys: List<Journey>?,
)
