/*
 * Returns the reservations the repository provides for display by blocking on its Single, so this
 * suspend function holds its calling thread until the load ends.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation

@Suppress("FunctionName")
internal class TrackReservationsLoader(private val viewModel: StayPageViewModel) {
    @Suppress("CheckResult")
    suspend fun invoke(): List<DomainReservation> {
        return viewModel.reservationRepository.getAllReservationForDisplaySingle().blockingGet()
    }
}
