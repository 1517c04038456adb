/*
 * Holds one amount with its currency and USD value, plus an optional night, code, description and
 * nested resort fees.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import org.joda.time.DateTime

class BookingByCustRate(
    val amount: Double = 0.0,
    val currencyCode: String = "",
    val amountUSD: Double = 0.0,
    val date: DateTime? = null,
    val nightNumber: Int = 0,
    val code: String? = null,
    val description: String? = null,
    val resortFees: List<BookingByCustRate> = listOf()
)
