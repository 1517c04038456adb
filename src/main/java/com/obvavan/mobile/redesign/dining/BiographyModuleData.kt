/*
 * Immutable holder for a name, a description and an optional image URL.
 */
package com.obvavan.mobile.redesign.dining

data class BiographyModuleData(
    val imageUrl: String?,
    val name: String,
    val description: String,
)
