/*
 * Holds one schedule entry as a from and to pair of nullable strings that are kept as raw text and
 * not parsed.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleItem(
    val from: String?,
    val to: String?,
)
