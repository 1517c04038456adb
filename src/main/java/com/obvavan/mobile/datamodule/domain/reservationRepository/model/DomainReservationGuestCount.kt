/*
 * Pairs a guest count with the ReservationGuestType it applies to.
 */
package com.obvavan.mobile.datamodule.domain.reservationRepository.model

import com.obvavan.mobile.datamodule.data.db.enums.ReservationGuestType

data class DomainReservationGuestCount(val count: Int, val type: ReservationGuestType)
