/*
 * Wraps a list of guest id strings in one serializable object.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
class YachtBoardingPassRequest(
    val targetGuestIds: List<String>,
)
