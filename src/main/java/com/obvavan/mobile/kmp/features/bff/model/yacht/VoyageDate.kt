/*
 * Pairs nullable cancellation-policy and date text with a non-null list of PriceItem entries.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageDate(
    val cancellationPolicy: String?,
    val dateAndTime: String?,
    val prices: List<PriceItem>
)
