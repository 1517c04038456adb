/*
 * Serializable pass field value: a required default string and field type, with nullable date,
 * time and currency formatting hints.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class AxpPassValue(
    val default: String,
    val fieldType: String,
    val dateStyle: DateTimeStyle?,
    val timeStyle: DateTimeStyle?,
    val dateFormat: String?,
    val currencyCode: String?
)
