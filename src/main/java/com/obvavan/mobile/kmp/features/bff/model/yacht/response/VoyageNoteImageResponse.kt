/*
 * Serializable holder for a voyage note image's optional URL.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class VoyageNoteImageResponse(
    val url: String?,
)
