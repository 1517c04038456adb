/*
 * Request body, serializable with kotlinx.serialization, pairing an ETA string with a sick flag.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
class YachtPreArrivalDataRequest(
    val eta: String,
    val hasBeenSick: Boolean
)
