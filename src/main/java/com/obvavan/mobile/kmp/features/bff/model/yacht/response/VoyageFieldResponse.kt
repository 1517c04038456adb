/*
 * Describes one form field read from JSON: its label, id, kind, validation rules and choice
 * options, each defaulting to null when the key is absent.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class VoyageFieldResponse(
    val label: String? = null,
    val type: VoyageFieldType? = null,
    val validation: VoyageValidationResponse? = null,
    val id: String? = null,
    val options: List<String>? = null,
)
