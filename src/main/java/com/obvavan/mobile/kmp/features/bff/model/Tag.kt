/*
 * Serializable tag record; id, title and icon may each be null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class Tag(
    val id: String?,
    val title: String?,
    val icon: String?
)
