/*
 * Decodes one room rate: its plan codes, titles, disclaimers, nightly rates and price sections,
 * all optional.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class BffRoomRateResponse(
    val nightlyRates: List<BffNightlyRateResponse>? = null,
    val ratePlanCode: String? = null,
    val orsRatePlanCode: String? = null,
    val ratePlanTitle: String? = null,
    val feesDisclaimer: String? = null,
    val feesDisclaimerCheckout: String? = null,
    val priceViewable: Boolean? = null,
    val averageNightlyPrice: BffPriceSectionResponse? = null,
    val averageNightlyPriceExcludingTaxesFees: BffPriceSectionResponse? = null,
    val isPreferredPartner: Boolean? = null,
)
