/*
 * Serializable group of form fields with a label, visibility flag and occupancy validation; every
 * property is nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class FormFieldSetResponse(
    val label: String?,
    val hidden: Boolean?,
    val occupancyValidation: OccupancyValidationResponse?,
    val fields: List<FormFieldResponse>?,
    val secondaryLabel: String?
)
