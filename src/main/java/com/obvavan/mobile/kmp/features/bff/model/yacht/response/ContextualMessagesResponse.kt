/*
 * Serializable contextual message in which every property, including the VoyageNoteImageResponse
 * image and the link, is nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class ContextualMessagesResponse(
    val state: String?,
    val name: String?,
    val description: String?,
    val image: VoyageNoteImageResponse?,
    val icon: String?,
    val link: String?
)
