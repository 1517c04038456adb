/*
 * Serializable object tying one guest id to EtaData, with an applyToAll flag that defaults to null
 * and may be omitted.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
class YachtEtaRequest(
    val targetGuestId: String,
    val applyToAll: Boolean? = null,
    val data: EtaData,
)
