package com.obvavan.mobile.features.findReservation.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import io.reactivex.Single
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.LookupYachtReservationResponse
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository

/**
 * Depends only on the reservation repository and schedulersProvider; nothing here tracks events.
 */
class FindReservationUseCase(
    val reservationRepository: ReservationRepository,
    val schedulersProvider: SchedulersProvider
) {

    /** Looks up a yacht reservation by the guest's names and its confirmation number. */
    suspend operator fun invoke(firstName: String, lastName: String, confirmationNumber: String): LookupYachtReservationResponse =
        requireNotNull(reservationRepository.fetchYachtReservation(confirmationNumber, firstName, lastName))

    /** The reservation with this confirmation number at the property, for the guest's last name. */
    fun execute(confirmationNumber: String, propertyCode: String, lastName: String): Single<Reservation> =
        reservationRepository.fetchSingleReservationOnline(confirmationNumber, propertyCode, lastName)
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
