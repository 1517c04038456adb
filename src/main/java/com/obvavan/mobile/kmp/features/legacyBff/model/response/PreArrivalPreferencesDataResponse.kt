/*
 * Serializable pre-arrival preferences payload; the stay reason id and guest lists have no
 * defaults, so decoding fails when either key is absent.
 */
package com.obvavan.mobile.kmp.features.legacyBff.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PreArrivalPreferencesDataResponse(
    val guestEta: String?,
    val stayReasonIds: List<String>,
    val comments: String?,
    val guests: List<PreArrivalAdditionalGuestResponse>
)
