/*
 * Gets a reservation's state for StayPageViewModel code by handing the reservation to the view
 * model's state use case.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation

fun StayPageViewModel.reservationState(reservation: DomainReservation) =
    getReservationStateUseCase.execute(reservation)
