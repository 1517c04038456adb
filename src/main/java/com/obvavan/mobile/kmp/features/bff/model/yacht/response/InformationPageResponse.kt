/*
 * Describes one page entry; all fields default to null, so absent keys still decode.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class InformationPageResponse(
    val name: String? = null,
    val icon: String? = null,
    val externalSite: String? = null,
)
