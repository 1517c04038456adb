/*
 * Models one voyage service, optionally nesting its request form. Every property defaults to null
 * when its key is absent.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class VoyageServiceResponse(
    val icon: String? = null,
    val requestForm: VoyageRequestFormResponse? = null,
    val name: String? = null,
    val id: String? = null
)
