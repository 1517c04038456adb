/*
 * Describes one form field with a required label and id, a VoyageFieldType, VoyageValidation rules
 * and untyped options that callers must cast.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

import com.obvavan.mobile.kmp.features.bff.model.yacht.response.VoyageFieldType

data class VoyageField(
    val label: String,
    val type: VoyageFieldType,
    val validation: VoyageValidation,
    val id: String,
    val options: List<Any>
)
