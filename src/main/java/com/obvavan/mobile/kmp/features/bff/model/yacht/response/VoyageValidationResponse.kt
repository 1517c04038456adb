/*
 * Carries a required flag and minimum and maximum bounds, the bounds kept as strings; any value
 * the payload omits decodes as null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class VoyageValidationResponse(
    val required: Boolean? = null,
    val minimum: String? = null,
    val maximum: String? = null,
)
