/*
 * Wraps a list of per-guest boarding passes; a missing list decodes as null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
class YachtBoardingPassesResponse (
    val boardingPasses: List<YachtGuestBoardingPassResponse>? = null
)
