/*
 * Loads reservations from the repository in two ways. The Rx call, filtered by property code,
 * turns any failure into an empty list and runs on the IO scheduler. The suspend call returns all
 * reservations for display on the injected dispatcher, and its errors propagate.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class GetDomainReservationsByPropertyUseCase(
    private val reservationRepository: ReservationRepository,
    private val schedulersProvider: SchedulersProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Because errors become an empty list, subscribers cannot tell a failed load from a property
     * with no reservations.
     */
    fun execute(propertyCode: String): Single<List<DomainReservation>> {
        return reservationRepository.findDomainReservationsByPropertyCode(propertyCode)
            .onErrorReturn { emptyList() }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.ioScheduler())
    }

    /**
     * This call is not filtered by property, and await rethrows repository failures rather than
     * returning an empty list.
     */
    suspend fun getDomainReservations(): List<DomainReservation> {
        return withContext(dispatcher) {
            reservationRepository.getAllReservationForDisplaySingle().await()
        }
    }

    companion object {
        /** A failed load yields no reservations. */
        fun emptyListOnError(error: Throwable): List<DomainReservation> = emptyList()
    }
}
