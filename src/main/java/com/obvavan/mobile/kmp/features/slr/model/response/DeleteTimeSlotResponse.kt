/*
 * A serializable deletion result whose status decodes to null when the field is missing.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DeleteTimeSlotResponse(
    val status: String? = null,
)
