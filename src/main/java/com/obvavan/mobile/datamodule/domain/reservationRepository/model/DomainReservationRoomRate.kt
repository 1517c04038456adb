/*
 * Room rate totals before and after tax as display-ready strings.
 */
package com.obvavan.mobile.datamodule.domain.reservationRepository.model

data class DomainReservationRoomRate(
    val totalBeforeTaxForDisplay: String,
    val totalAfterTaxForDisplay: String
)
