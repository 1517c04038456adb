/*
 * Persists the outcome of a merge lookup: the lookup model goes to the cache repository and the
 * reservation goes to the reservation repository.
 */
package com.obvavan.mobile.features.findReservation.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.domain.cacheRepository.LookupRequestingMergeCacheModel
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository

class CacheFindReservationUseCase(
    val cacheRepository: CacheRepository,
    val reservationRepository: ReservationRepository,
    val schedulersProvider: SchedulersProvider
) {

    /** Keeps the merge lookup and the reservation it found. */
    suspend operator fun invoke(data: LookupRequestingMergeCacheModel, reservation: Reservation) {
        // Runs first; if it throws, the reservation on the next line is not saved.
        cacheRepository.cacheLookupRequestingMergeReservation(data)
        reservationRepository.saveReservation(reservation)
    }
}
