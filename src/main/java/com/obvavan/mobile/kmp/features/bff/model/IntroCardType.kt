/*
 * Serializable intro card kinds, encoded by their constant names.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
enum class IntroCardType {
    NOT_SIGNED_IN,
    NO_STAY,
    STAY,
    VOYAGE,
    MULTIPLE_STAY,
    MULTIPLE_VOYAGES,
    MIXED_TRIPS_STAY,
    MIXED_TRIPS_VOYAGE,
    SINGLE_RESIDENCE,
    MULTIPLE_RESIDENCES,
}
