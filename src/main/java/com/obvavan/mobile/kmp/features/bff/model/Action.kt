/*
 * Serializable navigation type and destination pair; either value may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val navigationType: String?,
    val destination: String?
)
