/*
 * Serializable description of a form field that nests its selectable options as
 * FormFieldOptionResponse items; every property, including type, value and min/max bounds, is
 * nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class FormFieldResponse(
    val label: String?,
    val secondaryLabel: String?,
    val name: String?,
    val required: Boolean?,
    val type: String?,
    val value: String?,
    val options: List<FormFieldOptionResponse>?,
    val additionalNames: List<String>?,
    val min: Int?,
    val max: Int?,
)
