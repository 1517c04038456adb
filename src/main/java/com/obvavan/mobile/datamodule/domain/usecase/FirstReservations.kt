/*
 * Pairs nullable hotel and yacht reservations; either may be absent.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation

data class FirstReservations(
    val hotel: DomainReservation?,
    val yacht: DomainReservation?,
)
