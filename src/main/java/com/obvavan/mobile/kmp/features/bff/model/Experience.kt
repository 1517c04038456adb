/*
 * Serializable record of a name, description and icon, any of which may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
public data class Experience(
    val name: String?,
    val description: String?,
    val icon: String?,
)
