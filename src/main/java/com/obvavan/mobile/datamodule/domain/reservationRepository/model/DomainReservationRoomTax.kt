/*
 * One room tax line: description, percent and amount, all kept as strings.
 */
package com.obvavan.mobile.datamodule.domain.reservationRepository.model

data class DomainReservationRoomTax(
    val description: String,
    val percent: String,
    val amountForDisplay: String
)
