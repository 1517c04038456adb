package com.obvavan.mobile.features.findReservation.domain

import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository

/**
 * Unlike FindReservationUseCase, this also takes an EventsTracker besides the reservation
 * repository and schedulers.
 */
class FindReservationForMergeUseCase(
    private val reservationRepository: ReservationRepository,
    private val eventsTracker: EventsTracker,
    private val schedulersProvider: SchedulersProvider
)
