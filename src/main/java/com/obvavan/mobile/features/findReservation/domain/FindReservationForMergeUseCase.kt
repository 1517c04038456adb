package com.obvavan.mobile.features.findReservation.domain

import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.schedulers.SchedulersProvider
import io.reactivex.Single
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository

/**
 * Unlike FindReservationUseCase, this also takes an EventsTracker besides the reservation
 * repository and schedulers.
 */
class FindReservationForMergeUseCase(
    val reservationRepository: ReservationRepository,
    val eventsTracker: EventsTracker,
    val schedulersProvider: SchedulersProvider
) {

    /** Looks up the reservation to merge into the signed-in guest's profile. */
    suspend operator fun invoke(confirmationNumber: String, domainUser: DomainUser): Reservation =
        requireNotNull(reservationRepository.fetchReservationForMergeOnline(confirmationNumber, domainUser))

    /** The reservation found for the signed-in user, who asks to merge it into the profile. */
    fun execute(confirmationNumber: String, propertyCode: String, lastName: String, domainUser: DomainUser): Single<Reservation> =
        reservationRepository.fetchSingleReservationForMergeOnline(confirmationNumber, propertyCode, lastName, domainUser.profileId, domainUser.fullName)
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
