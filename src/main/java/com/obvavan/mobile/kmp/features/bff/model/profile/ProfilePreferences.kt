/*
 * Groups preference options into mattress, pillow and room maps, each keyed by string.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

/**
 * A missing map defaults to empty, but an explicit null still decodes as null.
 */
@Serializable
data class ProfilePreferences(
    val mattress: Map<String, ProfilePreferenceOption>? = emptyMap(),
    val pillow: Map<String, ProfilePreferenceOption>? = emptyMap(),
    val room: Map<String, ProfilePreferenceOption>? = emptyMap(),
)
