/*
 * Serializable enum of reservation kinds, each carrying a lowercase type string.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
public enum class ReservationType(
    public val type: String,
) {
    HOTEL("hotel"),
    YACHT("yacht"),
    RESIDENCE("residence"),
}
