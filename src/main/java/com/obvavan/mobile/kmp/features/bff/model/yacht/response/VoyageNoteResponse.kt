/*
 * Serializable voyage note with optional text fields and a nested image, carrying no logic.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class VoyageNoteResponse(
    val body: String?,
    val label: String?,
    val title: String?,
    val image: VoyageNoteImageResponse?,
)
