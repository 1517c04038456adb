package com.obvavan.mobile.features.findReservation.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository

/**
 * Depends only on the reservation repository and schedulersProvider; nothing here tracks events.
 */
class FindReservationUseCase(
    private val reservationRepository: ReservationRepository,
    private val schedulersProvider: SchedulersProvider
)
