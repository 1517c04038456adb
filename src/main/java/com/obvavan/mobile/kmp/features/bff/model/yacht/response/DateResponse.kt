/*
 * Serializable date entry with policy text, date-time text and prices; with no defaults, each key
 * must appear but may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class DateResponse(
    val cancellationPolicy: String?,
    val dateAndTime: String?,
    val prices: List<PriceResponse>?,
)
