/*
 * Serializable object carrying one required true-or-false answer about recent sickness.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
class YachtHealthDataRequest(
    val recentSickness: Boolean,
)
