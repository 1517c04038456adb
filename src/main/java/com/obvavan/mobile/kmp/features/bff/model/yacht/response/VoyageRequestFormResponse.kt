/*
 * Models a voyage request form decoded with kotlinx.serialization. Every property defaults to
 * null, so keys missing from the payload decode as null instead of failing.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class VoyageRequestFormResponse(
    val serviceRequestId: String? = null,
    val requestFormName: String? = null,
    val name: String? = null,
    val leadTime: String? = null,
    val confirmationMessage: String? = null,
    val fields: List<VoyageFieldResponse>? = null,
    val showNow: Boolean? = null
)
