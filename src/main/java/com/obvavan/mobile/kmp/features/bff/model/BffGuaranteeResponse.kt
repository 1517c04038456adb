/*
 * Serializable record of a guarantee's type, cardCode and cardholderName, each null when missing
 * from decoded input.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class BffGuaranteeResponse(
    val type: String? = null,
    val cardCode: String? = null,
    val cardholderName: String? = null
)
