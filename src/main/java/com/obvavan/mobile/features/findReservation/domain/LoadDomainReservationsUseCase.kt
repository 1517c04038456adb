/*
 * Carries a reservation repository and a schedulers provider as internal constructor properties,
 * readable only within this module.
 */
package com.obvavan.mobile.features.findReservation.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository

class LoadDomainReservationsUseCase(
    internal val reservationRepository: ReservationRepository,
    internal val schedulersProvider: SchedulersProvider
)
