/*
 * Serializable description of one form field option, in which every property is nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class FormFieldOptionResponse(
    val label: String?,
    val value: String?,
    val disabled: Boolean?,
    val formError: String?,
)
