package com.obvavan.mobile.kmp.features.legacyBff.model.data

/**
 * A regular class rather than a data class, so instances compare by identity, not by id.
 */
class StayReason(
    val id: String,
    val displayName: String,
    val reasonType: String,
)
